/*
 * Decides the first screen. It fetches the ads setting, stores it when the reply carries a
 * payload, then starts the owner's main screen or the login screen according to the stored login
 * flag, and finishes itself.
 */
package com.velleren.poolbhrowner.ui.activity.splash;

import android.content.Intent;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.ui.activity.base.BaseActivity;
import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Launcher: stores the ads flag, then opens the main screen when logged in, else the login.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_splash);
        // The request runs on an IO thread and its result on the main thread, where the flag is
        // stored and the next activity is started.
        APIServiceHelper.getInstance().checkGoogleAds(Util.getLocale(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A reply with no payload leaves the stored flag as it was but still moves on.
                    if (response != null && response.getPayload() != null)
                        SharedPrefsHelper.getInstance().setGoogleAds(this, response.getPayload().getValue());
                    openNext();
                }, e -> openNext());
    }

    /**
     * A failed ads request still moves on, with the flag left as stored.
     */
    private void openNext() {
        Class<?> next = SharedPrefsHelper.getInstance().getLoggedIn(this) ? OwnerMainActivity.class : LoginActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
