/*
 * Button that sets its regular-weight typeface once, during construction, from the default
 * locale's language; the parent constructor runs first, so this font replaces any typeface from
 * XML or styles.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;

import java.util.Locale;

public class ButtonWithFont extends AppCompatButton {



    public ButtonWithFont(Context context) {
        super(context);
        initFont();

    }

    public ButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public ButtonWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // The locale is read only here, so a language change after the button exists does not
        // switch its font until it is created again.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }

        setTypeface(typeface);
    }
}
