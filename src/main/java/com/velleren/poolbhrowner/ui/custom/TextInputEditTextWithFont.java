/*
 * Material text input field that applies a locale-dependent font once at construction, after the
 * parent setup, so it overrides typefaces coming from XML or themes.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

public class TextInputEditTextWithFont extends TextInputEditText {

    public TextInputEditTextWithFont(Context context) {
        super(context);
        initFont();
    }

    public TextInputEditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public TextInputEditTextWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // Language codes are compared, not full locales: en with any region takes the first font,
        // every other language the second.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }
        setTypeface(typeface);
    }
}
