/*
 * Runs the input method: when Android asks for the input view, it builds a Myanmar and an English
 * layout and shows the Myanmar one. It then turns each key code the view reports into a layout
 * switch, a hide or picker request, or typed text. Every layout change goes through setKeyboard,
 * so the enter key always matches the current field.
 */
package com.Ixbenex.Myanmar;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * The input method: shows a LatinKeyboardView_st with the Myanmar layout first and types its keys.
 */
public class SoftKeyboard_st extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    private LatinKeyboardView_st mInputView;
    private LatinKeyboard_st mMyanmarKeyboard;
    private LatinKeyboard_st mEnglishKeyboard;

    @Override
    public View onCreateInputView() {
        mMyanmarKeyboard = new LatinKeyboard_st(this, R.xml.myanmar);
        mEnglishKeyboard = new LatinKeyboard_st(this, R.xml.english);
        mInputView = new LatinKeyboardView_st(this, null);
        mInputView.setOnKeyboardActionListener(this);
        mInputView.setKeyboard(mMyanmarKeyboard);
        return mInputView;
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // Re-applies the layout already shown so that its enter key follows the new field's
        // imeOptions; this relies on onCreateInputView having run first.
        setKeyboard(mInputView.getKeyboard());
    }

    /**
     * Shows the keyboard with its enter key set for the current field's action.
     */
    private void setKeyboard(LatinKeyboard_st keyboard) {
        keyboard.setImeOptions(getResources(), getCurrentInputEditorInfo().imeOptions);
        mInputView.setKeyboard(keyboard);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        switch (primaryCode) {
            case LatinKeyboard_st.KEYCODE_ENGLISH:
                setKeyboard(mEnglishKeyboard);
                break;
            case LatinKeyboard_st.KEYCODE_URDU:
                setKeyboard(mMyanmarKeyboard);
                break;
            case Keyboard.KEYCODE_CANCEL:
                requestHideSelf(0);
                break;
            case LatinKeyboard_st.KEYCODE_CHANGE:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
                break;
            default:
                // Any other code is sent as a single char; keys with longer output reach onText
                // instead.
                sendKeyChar((char) primaryCode);
        }
    }

    @Override
    public void onText(CharSequence text) {
        // Cursor position 1 places the cursor just after the committed text.
        getCurrentInputConnection().commitText(text, 1);
    }

    /**
     * These listener callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
