/*
 * Exercises SoftKeyboard_st through Start_st's helpers, which keep the service, field and view in
 * static fields. Every test therefore calls bind before pressing keys by label and checking the
 * field's text, the shown state, the enter key or the hint colour. Two Robolectric shadows do what
 * the system would: one hides the window on a hide request, the other records picker requests.
 */
package com.Ixbenex.Myanmar;

import static com.Ixbenex.Myanmar.Start_st.bind;
import static com.Ixbenex.Myanmar.Start_st.field;
import static com.Ixbenex.Myanmar.Start_st.press;
import static com.Ixbenex.Myanmar.Start_st.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.InputMethodService;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SoftKeyboardTest.SystemHidesIme.class, SoftKeyboardTest.PickerRecorder.class})
public class SoftKeyboardTest {

    /** Plays the system's part when the keyboard asks to be hidden: it hides the keyboard's window. */
    @Implements(InputMethodService.class)
    public static class SystemHidesIme {
        @RealObject
        InputMethodService ime;

        @Implementation
        protected void requestHideSelf(int flags) {
            // Calling the real hideWindow makes isInputViewShown false, which
            // closeKeyHidesKeyboard checks.
            ime.hideWindow();
        }
    }

    /** Records the picker request, which ShadowInputMethodManager drops. */
    @Implements(InputMethodManager.class)
    public static class PickerRecorder extends ShadowInputMethodManager {
        /**
         * Stays false until a picker request arrives; read through Shadow.extract on the service's
         * InputMethodManager.
         */
        boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    private static String text() {
        return field.getText().toString();
    }

    @Test
    public void tapTypesKeyAndWholeMultiCharacterLabel() {
        bind(0);
        press("ဝ", false);
        // One key with a multi-character label; all of it must reach the field.
        press("ုံ", false);
        assertEquals("ဝုံ", text());
    }

    @Test
    public void layoutKeysSwitchToEnglishAndBack() {
        bind(0);
        press("ABC", false);
        press("q", false);
        // The layout keys type nothing, so only q and ဈ reach the field.
        press("မြန်မာ", false);
        press("ဈ", false);
        assertEquals("qဈ", text());
    }

    @Test
    public void closeKeyHidesKeyboard() {
        bind(0);
        assertTrue(service.isInputViewShown());
        press("Close", false);
        assertFalse(service.isInputViewShown());
    }

    @Test
    public void longPressTypesHint() {
        bind(0);
        press("ဩ", true);
        press("ABC", false);
        press("q", true);
        // Long-pressing ဩ types ဪ and long-pressing q types 1.
        assertEquals("ဪ1", text());
    }

    @Test
    public void longPressOnCloseOpensInputMethodPickerAndKeepsKeyboard() {
        bind(0);
        press("Close", true);
        PickerRecorder imm = Shadow.extract(service.getSystemService(InputMethodManager.class));
        assertTrue(imm.pickerShown);
        // The long press must not also count as a tap on Close, which would hide the keyboard.
        assertTrue(service.isInputViewShown());
    }

    @Test
    public void enterKeyFollowsFieldAction() {
        bind(0);
        // With imeOptions 0 the enter key shows an icon and no label.
        assertNull(Start_st.enterKey().label);
        assertNotNull(Start_st.enterKey().icon);

        bind(EditorInfo.IME_ACTION_GO);
        int[] action = {0};
        field.setOnEditorActionListener((v, actionId, event) -> {
            action[0] = actionId;
            return true;
        });
        // Bound with IME_ACTION_GO, the enter key is labelled Go, and tapping it sends that action
        // to the field.
        press("Go", false);
        assertEquals(EditorInfo.IME_ACTION_GO, action[0]);
    }

    @Test
    public void hintsFollowStoredTheme() {
        bind(0);
        assertEquals(Color.GRAY, hintColor("ၒ"));
        PreferenceManager.getDefaultSharedPreferences(service).edit().putInt("theme", 2).commit();
        // No rebind happens, so the stored theme is read when the view draws.
        assertEquals(Color.LTGRAY, hintColor("ၒ"));
    }

    private static int hintColor(String hint) {
        int[] color = {0};
        // Records the paint colour used to draw the given hint text; the result is 0 if that text
        // is never drawn.
        Start_st.view.onDraw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (text.equals(hint)) {
                    color[0] = paint.getColor();
                }
            }
        });
        return color[0];
    }
}
