/*
 * Application subclass that starts Firebase when the process launches and applies the user's saved
 * language from SharedPrefsHelper at two points: when the base context is attached, and after each
 * configuration change.
 */
package com.velleren.poolbhrowner;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.utils.Util;
import com.google.firebase.FirebaseApp;

import java.util.Locale;

public class App extends Application {

    private Locale locale = null;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        // The language is read through the raw base context because this Application's own context
        // is not usable until attachment finishes; the Context returned by Util.setLocale becomes
        // the base.
        super.attachBaseContext(Util.setLocale(base, SharedPrefsHelper.getInstance()
                .getLanguage(base)));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The saved language is applied again after a configuration change; the Context returned
        // here is discarded.
        Util.setLocale(this, SharedPrefsHelper.getInstance()
                .getLanguage(this));
    }
}
