/*
 * Drives PreferenceActivity_st under Robolectric: the preference list must show "Themes" first.
 * Tapping it must open a dialog whose theme_c choice stores 2 under "theme" in the default
 * preferences, shows a toast and closes the dialog.
 */
package com.Ixbenex.Myanmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private final PreferenceActivity_st activity = Robolectric.buildActivity(PreferenceActivity_st.class).setup().get();

    private ListView list() {
        // Runs pending main-looper work so the fragment's view and list exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(android.R.id.content).getView()
                .findViewById(android.R.id.list);
    }

    @Test
    public void screenShowsThemes() {
        assertEquals("Themes", ((Preference) list().getAdapter().getItem(0)).getTitle());
    }

    @Test
    public void themesOpensPickerAndThemeCIsStored() {
        list().performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.theme_c).performClick();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("theme", -1));
        assertEquals("Theme is changed", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
