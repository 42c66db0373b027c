/*
 * Radio button that sets its font during construction from the default locale's language, after
 * the parent constructor, so it overrides XML typeface attributes.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;

import java.util.Locale;

public class CustomRadioBtn extends AppCompatRadioButton {


    public CustomRadioBtn(Context context) {
        super(context);
        initFont();
    }

    public CustomRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public CustomRadioBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // Evaluated once per instance: English gets the first font, every other language the
        // second, and the result is not revisited if the locale later changes.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }

        setTypeface(typeface);
    }
}
