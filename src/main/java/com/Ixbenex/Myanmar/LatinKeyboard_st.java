/*
 * Keyboard model that builds its keys as LatinKey and records keys with certain primary codes
 * while the layout XML is parsed. It later relabels the enter key to match the editor's IME
 * action. createKeyFromXml runs inside the base constructor, so the enter key reference is set
 * before setImeOptions can be called. If the layout has no key with code 10, setImeOptions does
 * nothing.
 */
package com.Ixbenex.Myanmar;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;

public class LatinKeyboard_st extends Keyboard {

    ArrayList<Key> keys = new ArrayList<Key>();

    static final int KEYCODE_ENGLISH = -15;
    static final int KEYCODE_URDU = -14;
    static final int KEYCODE_ENGLISH_SHIFT = -11;
    static final int KEYCODE_ENGLISH_SYMBOLS = -200;
    static final int KEYCODE_CHANGE = -100;
    static final int KEYCODE_ENGLISH_BACK = -12;
    static final int KEYCODE_SETTING = -16;
    static final int KEYCODE_THEMES = -17;
    /**
     * Static, so it is shared by every keyboard instance. Each setImeOptions call sets it: true
     * for Next, Send, Done and the default case, false for Go and Search.
     */
    public static Boolean ad_will_show = false;
    private Key mEnterKey;
    private Key dotcom;
    private Key num;
    private Key space;
    private Key enter;
    private Key dot;
    private Key coma;
    private Key attherate;

    public LatinKeyboard_st(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);

    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y,
                                   XmlResourceParser parser) {
        // Each key's first code is checked against fixed codes, and if several keys share a code
        // the last one parsed is kept. A key with code 10 is stored in both mEnterKey and enter.
        Key key = new LatinKey(res, parent, x, y, parser);
        if (key.codes[0] == 10) {
            mEnterKey = key;
        }
        if(key.codes[0]==-46){
            dotcom=key;
        }
        if(key.codes[0]==46){
            dot=key;
        }
        if(key.codes[0]==44){
            coma=key;
        }
        if(key.codes[0]==64){
            attherate=key;
        }
        if(key.codes[0]==KEYCODE_ENGLISH_SYMBOLS){
            num=key;
        }
        if(key.codes[0]==32){
            space=key;
        }
        if(key.codes[0]==10){
            enter=key;
        }
        return key;
    }


    void setImeOptions(Resources res, int options) {
        if (mEnterKey == null) {
            return;
        }

        // The mask keeps the action bits and the no-enter-action flag together. When that flag is
        // set, the value matches no case and the default icon is shown.
        switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                mEnterKey.iconPreview = null;
                mEnterKey.icon = null;
                mEnterKey.label = res.getText(R.string.label_go_key);
                ad_will_show = false;
                break;
            case EditorInfo.IME_ACTION_NEXT:
                mEnterKey.iconPreview = null;
                mEnterKey.icon = null;
                mEnterKey.label = res.getText(R.string.label_next_key);
                ad_will_show = true;
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                mEnterKey.icon = res.getDrawable(R.mipmap.search);
                mEnterKey.label = null;
                ad_will_show = false;
                break;
            case EditorInfo.IME_ACTION_SEND:
                mEnterKey.iconPreview = null;
                mEnterKey.icon = null;
                mEnterKey.label = res.getText(R.string.label_send_key);
                ad_will_show = true;
                break;
            case EditorInfo.IME_ACTION_DONE:
                mEnterKey.iconPreview = null;
                mEnterKey.icon = null;
                mEnterKey.label = res.getText(R.string.label_done_key);
                ad_will_show = true;
                break;
            default:
                mEnterKey.icon = res.getDrawable(R.mipmap.next);
                mEnterKey.label = null;
                ad_will_show = true;
                break;
        }
    }


    static class LatinKey extends Key {
        public LatinKey(Resources res, Keyboard.Row parent, int x, int y,
                        XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        @Override
        public boolean isInside(int x, int y) {
            int yFix = y;

            // Testing y - 10 instead of y moves the cancel key's hit area 10 px down. A touch up
            // to 10 px below its bottom edge counts, and a touch in its top 10 px does not.
            if (codes[0] == KEYCODE_CANCEL) {

                yFix = y - 10;
            }
            return super.isInside(x, yFix);
        }

    }


    public void settextstyle() {

    }

}
