/*
 * Walks the forgot-password path from the launcher: login screen, phone check, code screen, reset
 * screen, and back to login. Each step clicks a button and takes the activity it started through
 * next(). The server's replies arrive asynchronously, so results are awaited with idleUntil on
 * toasts or views rather than asserted at once. codeScreen builds on checkPhoneScreen. sentCode
 * reads the code the code screen holds, so the WhatsApp route can be completed without a phone.
 */
package com.velleren.poolbhrowner;

import static com.velleren.poolbhrowner.AppTestSupport.chooseCountry;
import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.launch;
import static com.velleren.poolbhrowner.AppTestSupport.next;
import static com.velleren.poolbhrowner.AppTestSupport.typeInto;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.velleren.poolbhrowner.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.poolbhrowner.ui.activity.code.CodeActivity;
import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.activity.reset_password.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Resetting a forgotten password from the launcher's login screen. The reset changes owner 2
 * (512345678, Saudi Arabia) to a fresh password each run; the refusals use owner 1 (33334444, Bahrain).
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        // nextInt(900000) gives 0..899999, so the number is 100000..999999; for example 234 gives
        // "pw 100234 ". The spaces at both ends are part of the password typed at reset and again
        // at login.
        String fresh = "pw " + (100000 + new Random().nextInt(900000)) + " ";
        // Country index 1 with 512345678 is owner 2, the account whose password this test changes.
        Activity code = codeScreen(1, "512345678");
        // Asks for the code by WhatsApp; sentCode then waits until the screen has received it.
        code.findViewById(R.id.whatsapp).performClick();
        typeInto(code, R.id.pinview_code, sentCode(code));
        code.findViewById(R.id.btn_activate).performClick();
        Activity reset = next(code);
        assertTrue(reset instanceof ResetPasswordActivity);

        typeInto(reset, R.id.edittxt_password, fresh);
        reset.findViewById(R.id.btn_login).performClick();
        // After a successful reset the app returns to the login screen rather than signing in.
        Activity login = next(reset);
        assertTrue(login instanceof LoginActivity);
        // The country must match the one used at reset, since the phone alone does not pick the
        // owner.
        chooseCountry(login, 1);
        typeInto(login, R.id.edittxt_phone, "512345678");
        // Any password other than the fresh one must be refused before the fresh one is tried.
        typeInto(login, R.id.edittxt_password, "654321");
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // Same login screen and phone, now with the fresh password, so only the password differs
        // between the two attempts.
        typeInto(login, R.id.edittxt_password, fresh);
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(next(login) instanceof OwnerMainActivity);
    }

    @Test
    public void checkPhoneRefusesEmptyAndUnknownPhones() {
        Activity check = checkPhoneScreen();
        TextView error = check.findViewById(R.id.txtview_validation_error);
        // With no phone typed, the error is shown inline in the validation TextView rather than as
        // a toast.
        check.findViewById(R.id.btn_login).performClick();
        // contentEquals is used because getText returns a CharSequence, not a String.
        idleUntil(() -> check.getString(R.string.validation_error_empty_phone).contentEquals(error.getText()));

        typeInto(check, R.id.edittxt_phone, "39999999");
        check.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> "This mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal may open the code screen.
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void wrongOrShortCodeIsRefused() {
        Activity code = codeScreen(0, "33334444");
        code.findViewById(R.id.whatsapp).performClick();
        // Waits until a real code has arrived, so the wrong code below is compared against a sent
        // one and not against nothing.
        sentCode(code);
        typeInto(code, R.id.pinview_code, "000000"); // never sent: the server's codes are 100000-999999
        code.findViewById(R.id.btn_activate).performClick();
        idleUntil(() -> code.getString(R.string.invalid_code).equals(ShadowToast.getTextOfLatestToast()));

        // Three digits fail the length check, which gives a different message from a wrong
        // six-digit code.
        typeInto(code, R.id.pinview_code, "123");
        code.findViewById(R.id.btn_activate).performClick();
        idleUntil(() -> code.getString(R.string.fill_fields_first).equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused code may move on to the reset screen.
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void refusedCodeRequestIsShown() {
        // 33334444 is Bahrain's: the server sends no code to +966 33334444.
        Activity code = codeScreen(1, "33334444");
        code.findViewById(R.id.whatsapp).performClick();
        // The refused WhatsApp request ends in the generic error toast.
        idleUntil(() -> code.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog must be closed once the failure is reported, or the screen would stay
        // blocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void smsRouteShowsThatVerificationFailed() {
        // The phone-auth stand-in sends no SMS and signs nobody in.
        Activity code = codeScreen(0, "33334444");
        // Picks the SMS route instead of WhatsApp; the six digits typed next go to phone
        // verification.
        code.findViewById(R.id.sms).performClick();
        typeInto(code, R.id.pinview_code, "123456");
        code.findViewById(R.id.btn_activate).performClick();
        idleUntil(() -> code.getString(R.string.phone_ver_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    /**
     * launch() opens the first screen and next() follows it to the login screen, where the
     * forgot-password link starts the reset.
     */
    private static Activity checkPhoneScreen() {
        Activity login = next(launch());
        login.findViewById(R.id.txtview_forgot_password).performClick();
        Activity check = next(login);
        assertTrue(check instanceof CheckPhoneActivity);
        return check;
    }

    /**
     * country is the index chooseCountry selects; the phone is submitted from the check screen,
     * which must accept it for the code screen to open.
     */
    private static Activity codeScreen(int country, String phone) {
        Activity check = checkPhoneScreen();
        chooseCountry(check, country);
        typeInto(check, R.id.edittxt_phone, phone);
        check.findViewById(R.id.btn_login).performClick();
        Activity code = next(check);
        assertTrue(code instanceof CodeActivity);
        return code;
    }

    /** The code the server sent by WhatsApp, as the code screen received it. */
    private static String sentCode(Activity code) {
        try {
            // Reads CodeActivity's private field named code; renaming that field makes every test
            // using sentCode fail with an AssertionError.
            Field sent = CodeActivity.class.getDeclaredField("code");
            sent.setAccessible(true);
            // The field stays null until the server's reply is received, so this loop waits for a
            // non-null value.
            idleUntil(() -> {
                try {
                    return sent.get(code) != null;
                } catch (IllegalAccessException e) {
                    // Wrapped because the lambda cannot throw the checked exception.
                    throw new AssertionError(e);
                }
            });
            return (String) sent.get(code);
        } catch (ReflectiveOperationException e) {
            // Covers a missing field as well as refused access.
            throw new AssertionError(e);
        }
    }
}
