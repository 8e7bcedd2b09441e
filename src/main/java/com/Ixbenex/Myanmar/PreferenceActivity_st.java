/*
 * Settings screen that shows the preferences from an XML resource and lets the user pick one of
 * nine themes from a dialog. onCreate installs the fragment and prepares the preference editor and
 * the ad object. Tapping the "themes" preference calls the activity's themesDialog, which may show
 * an interstitial and then opens the picker. Each picture in the picker calls onClick, which
 * stores the chosen index 0 to 8 under the "theme" key, commits it and closes the dialog.
 */
package com.Ixbenex.Myanmar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

@SuppressWarnings("deprecation")
public class PreferenceActivity_st extends PreferenceActivity implements View.OnClickListener{

    private SharedPreferences.Editor editor;
    private SharedPreferences mSharedPreferences;
    /**
     * Static, so it is shared across activity instances and replaced on every onCreate.
     */
    private static InterstitialAd mInterstitialAd;
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new UrduSimplePreferenceFragment())
                .commit();
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // One editor is kept for the activity's lifetime and reused for every theme choice.
        editor = mSharedPreferences.edit();
        mInterstitialAd = new InterstitialAd(this);
    }

    public void BannerAdmob() {

    }

    private void themesDialog(){
        // The ad is shown only if it has already loaded; otherwise the dialog opens without it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.themes);

        ImageView theme_a = dialog.findViewById(R.id.theme_a);
        ImageView theme_b = dialog.findViewById(R.id.theme_b);
        ImageView theme_c = dialog.findViewById(R.id.theme_c);
        ImageView theme_d = dialog.findViewById(R.id.theme_d);
        ImageView theme_e = dialog.findViewById(R.id.theme_e);
        ImageView theme_f = dialog.findViewById(R.id.theme_f);
        ImageView theme_g = dialog.findViewById(R.id.theme_g);
        ImageView theme_h = dialog.findViewById(R.id.theme_h);
        ImageView theme_i = dialog.findViewById(R.id.theme_i);

        // The activity itself handles clicks on all nine pictures and tells them apart by view id
        // in onClick.
        theme_a.setOnClickListener(this);
        theme_b.setOnClickListener(this);
        theme_c.setOnClickListener(this);
        theme_d.setOnClickListener(this);
        theme_e.setOnClickListener(this);
        theme_f.setOnClickListener(this);
        theme_g.setOnClickListener(this);
        theme_h.setOnClickListener(this);
        theme_i.setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        try {
            // An id outside the nine cases writes nothing but still commits, shows the toast and
            // dismisses the dialog. Any exception, such as one from a null dialog, is caught and
            // only printed.
            switch (v.getId()) {
                case R.id.theme_a:
                    editor.putInt("theme", 0);
                    break;
                case R.id.theme_b:
                    editor.putInt("theme", 1);
                    break;
                case R.id.theme_c:
                    editor.putInt("theme", 2);
                    break;
                case R.id.theme_d:
                    editor.putInt("theme", 3);
                    break;
                case R.id.theme_e:
                    editor.putInt("theme", 4);
                    break;
                case R.id.theme_f:
                    editor.putInt("theme", 5);
                    break;
                case R.id.theme_g:
                    editor.putInt("theme", 6);
                    break;
                case R.id.theme_h:
                    editor.putInt("theme", 7);
                    break;
                case R.id.theme_i:
                    editor.putInt("theme", 8);
                    break;
            }

            editor.commit();
            Toast.makeText(PreferenceActivity_st.this, "Theme is changed",
                    Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @SuppressLint("validFragment")
    public static class UrduSimplePreferenceFragment extends PreferenceFragment {


        @Override
        @SuppressLint("NewApi")
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
            // The cast requires this fragment to be hosted by PreferenceActivity_st. The XML must
            // contain a "themes" entry, or findPreference returns null and the call throws.
            // Returning true marks the click as handled.
            findPreference("themes").setOnPreferenceClickListener(preference -> {
                ((PreferenceActivity_st) getActivity()).themesDialog();
                return true;
            });
            Log.e("kk", "onCreate");

        }

    }



}
