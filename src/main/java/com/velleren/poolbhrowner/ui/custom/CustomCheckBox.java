/*
 * Check box whose label font is fixed at construction from the default locale: the bold font for
 * English, the regular font for any other language, applied after the parent has processed its XML
 * attributes.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;

import java.util.Locale;

public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context) {
        super(context);
        initFont();
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // Only the language part of the default locale is compared, so region variants of English
        // all take the bold branch.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad_bold);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }

        setTypeface(typeface);
    }
}
