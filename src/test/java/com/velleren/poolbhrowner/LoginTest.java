/*
 * Logs in through the real screens against the test server and checks what the login stores and
 * shows. One test reads the stored session fields after a good login. The others check the local
 * validation texts for empty fields, the server's messages for a wrong password or a wrong
 * country, and that no activity starts in those cases.
 */
package com.velleren.poolbhrowner;

import static com.velleren.poolbhrowner.AppTestSupport.chooseCountry;
import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.launch;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.next;
import static com.velleren.poolbhrowner.AppTestSupport.typeInto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the launcher, as owner 1 (33334444 / 123456, Bahrain). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void ownerLogsInAndIsStored() {
        // loginAs goes from the launcher through the login screen and returns the main screen it
        // opens.
        OwnerMainActivity main = loginAs("33334444", "123456");
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        assertTrue(prefs.getLoggedIn(main));
        assertEquals("1", prefs.getLoginUserId(main));
        assertEquals("Ahmed", prefs.getLoginUserName(main));
        assertEquals("owner", prefs.getRole(main));
        assertEquals("33334444", prefs.getLoginUserPhone(main));
        String password = prefs.getLoginUserPassword(main);
        // The stored password must be non-empty and must not contain the typed password.
        assertFalse(password.isEmpty() || password.contains("123456")); // kept only as a digest
    }

    @Test
    public void emptyPhoneOrPasswordShowsTheValidationText() {
        Activity login = next(launch());
        TextView error = login.findViewById(R.id.txtview_validation_error);
        // The phone is left empty and the password filled, so only the phone check can fail.
        typeInto(login, R.id.edittxt_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> login.getString(R.string.validation_error_empty_phone).contentEquals(error.getText()));

        typeInto(login, R.id.edittxt_phone, "33334444");
        // Clearing the password while the phone is filled tests the second check on its own.
        typeInto(login, R.id.edittxt_password, "");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> login.getString(R.string.validation_error_empty_password).contentEquals(error.getText()));
        // Neither refused attempt started an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordOrCountryShowsTheServersMessage() {
        Activity login = next(launch());
        typeInto(login, R.id.edittxt_phone, "33334444");
        typeInto(login, R.id.edittxt_password, "000000");
        login.findViewById(R.id.btn_login).performClick();
        // This text comes from the server, not from the app's strings.
        idleUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));

        // Switching to the second country with the first country's phone makes the server refuse
        // the number for that country.
        chooseCountry(login, 1);
        typeInto(login, R.id.edittxt_password, "123456");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "This mobile number is not registered in this country".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
