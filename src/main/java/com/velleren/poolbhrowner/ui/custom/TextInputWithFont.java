/*
 * Material text input layout that, at construction, sets the typeface it uses for its hint and
 * label text from the default locale's language, after the parent constructor has applied XML
 * attributes.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class TextInputWithFont extends TextInputLayout {

    public TextInputWithFont(Context context) {
        super(context);
        initFont();
    }

    public TextInputWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public TextInputWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // English in any region takes the first font, every other language the second; the choice
        // is made once per instance.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {

            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }
        setTypeface(typeface);
    }
}
