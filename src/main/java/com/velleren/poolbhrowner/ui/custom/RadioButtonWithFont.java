/*
 * Radio button that chooses its font at construction from the default locale's language, using the
 * same rule and font resources as CustomRadioBtn.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;

import java.util.Locale;

public class RadioButtonWithFont extends AppCompatRadioButton {

    public RadioButtonWithFont(Context context) {
        super(context);
        initFont();

    }

    public RadioButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public RadioButtonWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // The check runs after the parent constructor, so the font set here replaces any typeface
        // from XML; a later locale change does not update an existing instance.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }

        setTypeface(typeface);
    }
}
