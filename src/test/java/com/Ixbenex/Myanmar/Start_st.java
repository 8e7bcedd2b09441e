/*
 * Keeps the static service, field and view that bind sets and that key, press and enterKey read,
 * so bind must come first; each bind replaces them. Keys are found by label in the layout now
 * shown and pressed with synthetic touch events at their centres. The main looper is advanced
 * between steps so the view's long-press timer and posted work run.
 */
package com.Ixbenex.Myanmar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start command's runner (see README), run by name only: Robolectric is the host here, and this
 * plays Android's part. It binds SoftKeyboard_st to a text field whose imeOptions -DimeOptions
 * gives, shows the keyboard, taps the keys whose labels -Dkeys gives (a label after ~ is
 * long-pressed), prints the field's text and the enter key's label, then opens
 * PreferenceActivity_st and prints its preference titles. The tests bind and touch through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start_st {

    static SoftKeyboard_st service;
    static EditText field;
    static LatinKeyboardView_st view;

    /**
     * Binds the keyboard to a focused field in a window, as Android does, and shows it. A field
     * given an action is single-line, as such fields are; a multi-line one has no enter action.
     */
    static void bind(int imeOptions) {
        // Window focus lets the field take input focus when requestFocus runs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        // IME_NULL is 0, so bind(0) gives a multi-line field.
        field.setSingleLine(imeOptions != EditorInfo.IME_NULL);
        field.setImeOptions(imeOptions);
        activity.setContentView(field);
        field.requestFocus();
        EditorInfo editorInfo = new EditorInfo();
        service = Robolectric.setupService(SoftKeyboard_st.class);
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
        // onCreateInputConnection fills editorInfo with the field's imeOptions before startInput
        // hands it to the service.
        service.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(editorInfo), editorInfo);
        service.showWindow(true);
        // Runs posted work so the input view exists and is shown before it is read.
        idle(0);
        view = ReflectionHelpers.getField(service, "mInputView");
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Keyboard.Key key(String label) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // String.valueOf turns a null label, as on an icon key, into "null".
            if (label.equals(String.valueOf(key.label))) {
                return key;
            }
        }
        // A label from the other layout fails here until a layout key switches to it.
        throw new IllegalArgumentException("No key labelled " + label);
    }

    /** The enter key that the shown keyboard kept while parsing its layout. */
    static Keyboard.Key enterKey() {
        return ReflectionHelpers.getField(view.getKeyboard(), "mEnterKey");
    }

    /** Touches the key's centre; a long press holds it past the long-press timeout. */
    static void press(String label, boolean longPress) {
        Keyboard.Key key = key(label);
        // Key positions are relative to the keyboard, so the padding is added: a key at x 0 and
        // width 100, with left padding 8, is touched at x 58.
        float x = view.getPaddingLeft() + key.x + key.width / 2f;
        float y = view.getPaddingTop() + key.y + key.height / 2f;
        long down = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A tap is held 50 ms; a long press is held 100 ms past the timeout, e.g. 500 ms when the
        // timeout is 400.
        idle(longPress ? ViewConfiguration.getLongPressTimeout() + 100 : 50);
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle(0);
    }

    @Test
    public void start() {
        bind(Integer.getInteger("imeOptions", 0));
        for (String label : System.getProperty("keys", "").split(" ")) {
            if (!label.isEmpty()) {
                // A leading ~ marks a long press and is stripped; empty pieces from repeated
                // spaces are skipped.
                press(label.replaceFirst("^~", ""), label.startsWith("~"));
            }
        }
        System.out.println("Field: " + field.getText());
        Keyboard.Key enter = enterKey();
        // An icon-only enter key has a null label.
        System.out.println("Enter key: " + (enter.label != null ? enter.label : "(icon)"));

        PreferenceActivity_st settings = Robolectric.buildActivity(PreferenceActivity_st.class).setup().get();
        PreferenceScreen screen = ((PreferenceFragment) settings.getFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            System.out.println("Preference: " + screen.getPreference(i).getTitle());
        }
    }
}
