/*
 * Text view that draws its text underlined and sets a locale-dependent font, both during
 * construction after the parent has applied XML attributes. Each constructor adds the underline
 * flag and then calls initFont, and it keeps the constructing context in a field.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;

import java.util.Locale;

public class UnderLineTextView extends AppCompatTextView {

    private Context context;

    public UnderLineTextView(Context context) {
        super(context);
        this.context = context;
        // The underline flag is added to the paint flags already set.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        initFont();
    }

    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // This step is repeated in each constructor because they do not call one another; removing
        // it from one leaves text built that way without an underline.
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        initFont();
    }

    public UnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // English in any region takes the first font, every other language the second.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad);

        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }
        setTypeface(typeface);
    }

}
