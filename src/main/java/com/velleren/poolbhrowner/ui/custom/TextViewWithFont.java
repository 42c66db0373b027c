/*
 * Text view that sets its font at construction from the default locale's language, applying it
 * after the parent constructor so it replaces any typeface from XML; it also keeps the
 * constructing context in a field.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.poolbhrowner.R;

import java.util.Locale;

public class TextViewWithFont extends AppCompatTextView {


    private Context context;

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFont();
    }

    public TextViewWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initFont();
    }

    public TextViewWithFont(Context context) {
        super(context);
        this.context = context;
        initFont();
    }

    private void initFont() {
        Typeface typeface = null;
        // Uses the JVM default locale rather than the context's configuration, and compares only
        // the language, so en-US and en-GB share the first font.
        if(Locale.getDefault().getLanguage().equals(new Locale("en").getLanguage())) {
            typeface = ResourcesCompat.getFont(getContext(),R.font.myriad);
        } else {
            typeface = ResourcesCompat.getFont(getContext(),R.font.stcregular);
        }
        setTypeface(typeface);
    }



    /**
     * Configuration.getLocales exists from API level 24, so this needs that level at runtime.
     */
    private Locale getCurrentLocale(Context context){
        // returns the primary locale of the context's configuration
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
