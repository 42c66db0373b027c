/*
 * Text view that swaps in a bold font resource at construction, picked by the language of the
 * default locale; each constructor runs the parent setup first, so this font overrides any
 * typeface set from XML.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;

import java.util.Locale;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont();
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFont();
    }

    public BoldTextView(Context context) {
        super(context);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // Compares only the language code, so en-US and en-GB both take the first font while any
        // other language, such as ar, takes the second.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad_bold);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stc_bold);
        }
        setTypeface(typeface);
    }
}
