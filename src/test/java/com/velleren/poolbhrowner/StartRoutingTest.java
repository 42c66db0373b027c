/*
 * Checks what the launcher does with stored state and how the login screen is set up. A stored
 * login with a user id goes straight to the owner main screen. A fresh start shows login in
 * Arabic, right to left, with an ad banner because the stored ads flag is 1. The phone field is
 * capped at the chosen country's number length.
 */
package com.velleren.poolbhrowner;

import static com.velleren.poolbhrowner.AppTestSupport.chooseCountry;
import static com.velleren.poolbhrowner.AppTestSupport.launch;
import static com.velleren.poolbhrowner.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the stored login picks the first screen; the ads flag, language and country shape the login. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedLoginOpensOwnerMain() {
        // The logged-in flag and a user id are the only values set before launch.
        SharedPrefsHelper.getInstance().setLoggedIn(context, true);
        SharedPrefsHelper.getInstance().setLoginUserId(context, "1");
        assertTrue(next(launch()) instanceof OwnerMainActivity);
    }

    @Test
    public void loginFollowsAdsFlagLanguageAndCountry() {
        Activity login = next(launch());
        // The ads flag was stored during the launch, from the server's answer.
        assertEquals(1, SharedPrefsHelper.getInstance().getGoogleAds(context));
        ViewGroup ads = login.findViewById(R.id.ad_rel);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        assertEquals("ar", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, login.getWindow().getDecorView().getLayoutDirection());

        EditText phone = login.findViewById(R.id.edittxt_phone);
        chooseCountry(login, 1);
        phone.setText("5123456789");
        // Ten digits typed for the second country leave nine, that country's length; for the first
        // country nine digits leave eight.
        assertEquals("512345678", phone.getText().toString());
        chooseCountry(login, 0);
        phone.setText("333344445");
        assertEquals("33334444", phone.getText().toString());
    }

    @Test
    public void adsFlagZeroShowsNoAd() {
        // The server's flag is 1, so a start never stores 0 here: the login reads the flag as never stored (0).
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.ad_rel).getVisibility());
    }
}
