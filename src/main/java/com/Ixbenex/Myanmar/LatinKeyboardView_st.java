/*
 * Draws a hint character on many keys and turns a long press on those keys into a direct
 * keystroke, on top of the platform KeyboardView. For the Latin letters, onLongPress and onDraw
 * use the same mapping: the digit or symbol drawn in a key's corner is the code sent when that key
 * is held, so the two lists must be edited together. Most keys are matched by their label text;
 * the cancel key and two others are matched by their first code instead. The hint colour is chosen
 * on each draw from a theme index read from the default SharedPreferences.
 */
package com.Ixbenex.Myanmar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.util.AttributeSet;

public class LatinKeyboardView_st extends KeyboardView {

    /**
     * Codes reported to the OnKeyboardActionListener; they are negative, unlike the character
     * codes that ordinary letter keys send.
     */
    static final int KEYCODE_URDU_SHIFT = -800;

    static final int KEYCODE_ENGLISH = -15;
    static final int KEYCODE_URDU = -14;
    static final int KEYCODE_ENGLISH_SHIFT = -11;
    static final int KEYCODE_ENGLISH_SYMBOLS = -200;
    static final int KEYCODE_CHANGE = -100;
    static final int KEYCODE_ENGLISH_BACK = -12;
    static final int KEYCODE_SMEMOJI = -301;
    static final int KEYCODE_EMOJI = -300;
    static final int KEYCODE_ALLEMOJI = -999;
    /**
     * Shares the value -15 with KEYCODE_ENGLISH, so a listener receiving -15 cannot tell which of
     * the two was meant.
     */
    static final int KEYCODE_ads = -15;
    static final int KEYCODE_SETTING = -16;
    static final int KEYCODE_THEMES = -17;
    static final int KEYCODE_ASSENDING = -402;
    /**
     * Same value as KEYCODE_CHANGE (-100), which is the code sent by a long press on the cancel
     * key.
     */
    static final int KEYCODE_OPTIONS = -100;


    /**
     * Fetched again on every onDraw call, so a changed theme shows on the next redraw; nothing
     * else in this class reads it.
     */
    private SharedPreferences mSharedPreferences;


    public LatinKeyboardView_st(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView_st(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Narrows the return type by a cast, which throws ClassCastException if a keyboard of another
     * class was set; onDraw relies on this cast.
     */
    @Override
    public LatinKeyboard_st getKeyboard() {
        return (LatinKeyboard_st) super.getKeyboard();
    }

    /**
     * Returns true when a mapped key was handled, which tells the base view the press is consumed
     * so no popup opens. Keys with a null label, such as icon-only keys, and unmapped labels fall
     * through to the default behaviour.
     */
    @Override
    protected boolean onLongPress(Keyboard.Key key) {
        // codes[0] is read without a length check, so every labelled key needs at least one code.
        if (key.label != null) {
            // Holding the cancel key sends KEYCODE_CHANGE instead of its own code.
            if (key.codes[0] == Keyboard.KEYCODE_CANCEL) {
                getOnKeyboardActionListener().onKey(KEYCODE_CHANGE, null);
                return true;
            }
            else if(key.codes[0] == 4137)
            {
                getOnKeyboardActionListener().onKey(4138, null);
                return true;
            }
            else if(key.codes[0] == 4170)
            {
                getOnKeyboardActionListener().onKey(4171, null);
                return true;
            }

            else if (key.label.equals("q")) {
                getOnKeyboardActionListener().onKey('1', null);
                return true;
            } else if (key.label.equals("w")) {
                getOnKeyboardActionListener().onKey('2', null);
                return true;
            } else if (key.label.equals("e")) {
                getOnKeyboardActionListener().onKey('3', null);
                return true;
            } else if (key.label.equals("r")) {
                getOnKeyboardActionListener().onKey('4', null);
                return true;
            } else if (key.label.equals("t")) {
                getOnKeyboardActionListener().onKey('5', null);
                return true;
            } else if (key.label.equals("y")) {
                getOnKeyboardActionListener().onKey('6', null);
                return true;
            } else if(key.label.equals("u")){
                getOnKeyboardActionListener().onKey('7', null);
                return true;
            } else if(key.label.equals("i")){
                getOnKeyboardActionListener().onKey('8', null);
                return true;
            } else if(key.label.equals("o")) {
                getOnKeyboardActionListener().onKey('9', null);
                return true;
            } else if(key.label.equals("p")){
                getOnKeyboardActionListener().onKey('0', null);
                return true;
            } else if(key.label.equals("a")){
                getOnKeyboardActionListener().onKey('@', null);
                return true;
            } else if(key.label.equals("s")){
                getOnKeyboardActionListener().onKey('#', null);
                return true;
            } else if(key.label.equals("d")){
                getOnKeyboardActionListener().onKey('&', null);
                return true;
            } else if(key.label.equals("f")) {
                getOnKeyboardActionListener().onKey('*', null);
                return true;
            } else if(key.label.equals("g")){
                getOnKeyboardActionListener().onKey('-', null);
                return true;
            } else if(key.label.equals("h")){
                getOnKeyboardActionListener().onKey('+', null);
                return true;
            } else if(key.label.equals("j")){
                getOnKeyboardActionListener().onKey('=', null);
                return true;
            } else if(key.label.equals("k")){
                getOnKeyboardActionListener().onKey('(', null);
                return true;
            } else if(key.label.equals("l")){
                getOnKeyboardActionListener().onKey(')', null);
                return true;
            } else if(key.label.equals("z")){
                getOnKeyboardActionListener().onKey('_', null);
                return true;
            } else if(key.label.equals("x")){
                getOnKeyboardActionListener().onKey('$', null);
                return true;
            }else if(key.label.equals("c")){
                getOnKeyboardActionListener().onKey('\"', null);
                return true;
            }else if(key.label.equals("v")){
                getOnKeyboardActionListener().onKey('\'', null);
                return true;
            }else if(key.label.equals("b")){
                getOnKeyboardActionListener().onKey(':', null);
                return true;
            }else if(key.label.equals("n")){
                getOnKeyboardActionListener().onKey(';', null);
                return true;
            }else if(key.label.equals("m")){
                getOnKeyboardActionListener().onKey('/', null);
                return true;
            }

        }

        // Default handling, which opens the key's popup keyboard if it has one.
        return super.onLongPress(key);
    }


    /**
     * Hints are drawn after the base class paints the keys, so they sit on top of the key
     * backgrounds and labels. Paints and resource lookups are created on every call, which the
     * lint suppression covers.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // textHeight is the baseline offset for the right-aligned Latin hints. smallTextHeight is
        // the baseline offset for the centred hints on the other labels.
        int textHeight = getResources().getDimensionPixelSize(R.dimen.dp15);
        int smallTextHeight = getResources().getDimensionPixelSize(R.dimen.dp11);
        TextPaint paint = new TextPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size_small));
        paint.setStyle(Paint.Style.FILL);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size));
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The theme index defaults to 0 when nothing is stored. Indices 0, 1, 3, 4, 6, 9, 11 and
        // 12 get gray hints; every other value, including negative ones, gets light gray.
        int theme_pos = mSharedPreferences.getInt(getResources().getString(R.string.theme_pref), 0);

        if(theme_pos ==0||theme_pos ==1||theme_pos ==3||theme_pos ==4||theme_pos ==6||theme_pos==9||theme_pos ==11||theme_pos ==12 ) {
            textPaint.setColor(Color.GRAY);
            paint.setColor(Color.GRAY);
        }else {
            textPaint.setColor(Color.LTGRAY);
            paint.setColor(Color.LTGRAY);
        }

        // Keys without a label are skipped before any equals call is made.
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            if (key.label == null)
                continue;
            // Right-aligned text, so the hint's right edge sits 5 px right of the key's centre.
            // For x = 100 and width = 80 the text ends at 145, with its baseline textHeight pixels
            // below the key's top edge. Matching is exact, so "e " with a trailing space is a
            // different key from "e".
            if (key.label.equals("q")) {
                canvas.drawText("1", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if (key.label.equals("e ")) {
                canvas.drawText("ē", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if (key.label.equals("w")) {
                canvas.drawText("2", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if (key.label.equals("e")) {
                canvas.drawText("3", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if (key.label.equals("r")) {
                canvas.drawText("4", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if (key.label.equals("t")) {
                canvas.drawText("5", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if (key.label.equals("y")) {
                canvas.drawText("6", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("u")){
                canvas.drawText("7", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("i")){
                canvas.drawText("8", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("o")) {
                canvas.drawText("9", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("p")){
                canvas.drawText("0", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("a")){
                canvas.drawText("@", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("s")){
                canvas.drawText("#", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("d")){
                canvas.drawText("&", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("f")) {
                canvas.drawText("*", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("g")){
                canvas.drawText("-", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("h")){
                canvas.drawText("+", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("j")){
                canvas.drawText("=", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("k")){
                canvas.drawText("(", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("l")){
                canvas.drawText(")", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("z")){
                canvas.drawText("_", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            } else if(key.label.equals("x")){
                canvas.drawText("$", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            }else if(key.label.equals("c")){
                canvas.drawText("\"", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            }else if(key.label.equals("v")){
                canvas.drawText("'", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            }else if(key.label.equals("b")){
                canvas.drawText(":", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            }else if(key.label.equals("n")){
                canvas.drawText(";", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            }else if(key.label.equals("m")){
                canvas.drawText("/", key.x + (key.width / 2)+5, key.y + textHeight, textPaint);
            }




            else if(key.label.toString().equals("\u1008"))
            {
                canvas.drawText("\u100d\u1039\u100e",key.x + (key.width / 2)-15, key.y + smallTextHeight, paint);
            }else if(key.label.toString().equals("\u101d"))
            {
                canvas.drawText("ကျပ်",key.x + (key.width / 2)-12, key.y + smallTextHeight, paint);
            }else if(key.label.toString().equals("\u100b"))
            {
                canvas.drawText("\u100b\u1039\u100c",key.x + (key.width / 2)-15, key.y + smallTextHeight, paint);
            }
            else if(key.label.toString().equals("ုံ"))
            {
                canvas.drawText("င်္",key.x + (key.width / 2)-14, key.y + smallTextHeight, paint);
            }else if(key.label.toString().equals("ော"))
            {
                canvas.drawText("ေါ",key.x + (key.width / 2)-12, key.y + smallTextHeight, paint);
            }
            else if(key.label.toString().equals("\u1029"))
            {
                canvas.drawText("\u102a",key.x + (key.width / 2)-11, key.y + smallTextHeight, paint);
            }
            else if(key.label.toString().equals("ရ"))
            {
                canvas.drawText("ၒ",key.x + (key.width / 2)-15, key.y + smallTextHeight, paint);
            }
            else if(key.label.toString().equals("ဂ"))
            {
                canvas.drawText("ၔ",key.x + (key.width / 2)-15, key.y + smallTextHeight, paint);
            }
            else if(key.label.toString().equals("ဟ"))
            {
                canvas.drawText("ၑ",key.x + (key.width / 2)-15, key.y + smallTextHeight, paint);
            }
        }
    }
}
