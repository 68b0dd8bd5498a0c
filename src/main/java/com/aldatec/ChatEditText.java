/*
 * EditText that passes every key event it sees before the input method to an optional listener,
 * then returns false so the event still goes on to the input method and default handling.
 */
package com.aldatec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ChatEditText extends AppCompatEditText {

    private KeyImeChange keyImeChangeListener;

    public interface KeyImeChange {
        void onKeyIme(int keyCode, KeyEvent event);
    }

    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }
    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(keyImeChangeListener != null)keyImeChangeListener.onKeyIme(keyCode, event);
        return false;
    }

}
