/*
 * Base screen for the app's activities that applies the saved language before any UI is built,
 * then hands layout to subclasses. The language is read from SharedPrefsHelper and applied twice:
 * once to the base context in attachBaseContext, and again in onCreate through Util.setLocale and
 * fixupLocale, all before super.onCreate. The window direction is then set from Util.isRTL, and
 * only after that is initUI called. Subclasses must build their views in initUI, because onCreate
 * calls it last.
 */
package com.velleren.poolbhrowner.ui.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.custom.ContextWrapper;
import com.velleren.poolbhrowner.utils.Util;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Called once at the end of onCreate, after locale and layout direction are set;
     * implementations inflate and set the content view here.
     */
    protected abstract void initUI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Util.setLocale(this, SharedPrefsHelper.getInstance().getLanguage(BaseActivity.this));
        // Must run before any content view is set, which holds because initUI, where subclasses
        // call setContentView, runs only at the end of this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Locale locale ;
        // Arabic is pinned to the Egypt region; every other saved code becomes a language-only
        // Locale, e.g. "en" gives new Locale("en").
        if (SharedPrefsHelper.getInstance().getLanguage(BaseActivity.this).equals("ar")){
            locale=new Locale("ar", "EG");
        }
        else{
            locale=new Locale(SharedPrefsHelper.getInstance().getLanguage(BaseActivity.this));
        }
        // Done before super.onCreate so resources loaded during creation already resolve in the
        // chosen language.
        fixupLocale(this, locale);
        super.onCreate(savedInstanceState);
        int direction = Util.isRTL(BaseActivity.this)?View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR;
        getWindow().getDecorView().setLayoutDirection(direction);
        initUI();
    }
    public static void fixupLocale(Context context, Locale locale) {
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        // Sets the JVM-wide default too, so Locale-dependent formatting elsewhere follows the
        // saved language, not only this Resources object.
        Locale.setDefault(locale);
        // Copies the current configuration so only the locale changes; other settings such as
        // orientation are kept.
        final Configuration newConfiguration = new Configuration(configuration);
        newConfiguration.setLocale(locale);
        resources.updateConfiguration(newConfiguration, resources.getDisplayMetrics());
    }

    @Override
    protected void attachBaseContext(Context base) {
        Locale locale;
        // Same language-to-Locale rule as in onCreate, here applied to the base context before the
        // activity is attached.
        if (SharedPrefsHelper.getInstance().getLanguage(base).equals("ar")){
            locale=new Locale("ar", "EG");
        }
        else{
            locale=new Locale(SharedPrefsHelper.getInstance().getLanguage(base));
        }
        super.attachBaseContext(ContextWrapper.wrap(base, locale));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    protected void setToolbarTitle(String title,Toolbar toolbar) {

        // Does nothing unless the toolbar exists and contains a view with id title.
        if (toolbar != null && toolbar.findViewById(R.id.title) != null) {
            setSupportActionBar(toolbar);
            // Clears the built-in action bar title so only the custom title view shows the text.
            getSupportActionBar().setTitle("");
            ((TextView) toolbar.findViewById(R.id.title)).setText(title);

        }

    }
}
