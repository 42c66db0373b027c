/*
 * Exercises the settings tab. It picks the pool the calendar and reservations tabs use, and it
 * falls back to the first pool when the stored position is out of range. It also switches the
 * language and logs out. The pool choice is stored through SharedPrefsHelper, which the other tabs
 * read. switchLanguage registers lifecycle callbacks to catch the activity that the recreate
 * builds, so checks run on that new instance. Logout is checked on screen (the confirmation dialog
 * and the flags of the login intent) and in the stored prefs.
 */
package com.velleren.poolbhrowner.main;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.launch;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.next;
import static com.velleren.poolbhrowner.AppTestSupport.start;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.activity.login.LoginActivity;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The settings tab: the pool the other screens use, the language and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void poolPickedInSettingsIsTheOneTheCalendarShows() {
        OwnerMainActivity main = openSettings();
        View screen = main.getWindow().getDecorView();
        main.findViewById(R.id.region_spinner).performClick();
        ViewGroup pools = main.findViewById(R.id.region_recycler);
        idleUntil(() -> pools.getChildCount() == 2);
        // Row 1 is the second pool; choosing it closes the list and shows its name.
        pools.getChildAt(1).performClick();
        assertTrue(texts(screen).contains("Palm Chalet"));
        assertEquals(View.GONE, pools.getVisibility());

        main.findViewById(R.id.navigation_calendar).performClick();
        idleUntil(() -> texts(screen).contains("Palm Chalet"));
        assertFalse(texts(screen).contains("Sea Breeze Pool"));
        // The reservations tab asks for the same pool.
        assertEquals("11", SharedPrefsHelper.getInstance().getEntityId(main));
    }

    @Test
    public void storedPoolPositionBeyondTheListShowsTheFirstPool() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("Sea Breeze Pool"));
        // The position is stored after login, so only the settings tab reads the out-of-range
        // value.
        SharedPrefsHelper.getInstance().setPos(main, 2);
        main.findViewById(R.id.navigation_settings).performClick();
        // Passes once settings has loaded and shows the first pool.
        idleUntil(() -> main.findViewById(R.id.btn_logout) != null && texts(screen).contains("Sea Breeze Pool"));
    }

    @Test
    public void languageSwitchRecreatesInEnglishLtrAndBackInArabicRtl() {
        Activity english = switchLanguage(openSettings());
        View screen = english.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(Arrays.asList("Settings", "Change language", "Log out", "Calendar")));
        assertEquals(View.LAYOUT_DIRECTION_LTR, screen.getLayoutDirection());

        // Switching a second time goes back to Arabic with a right-to-left layout.
        Activity arabic = switchLanguage(english);
        screen = arabic.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(Arrays.asList("الإعدادات", "تغيير اللغة", "تسجيل الخروج")));
        assertEquals(View.LAYOUT_DIRECTION_RTL, screen.getLayoutDirection());
    }

    @Test
    public void logoutAsksFirstThenClearsTheLoginAndOpensLogin() {
        OwnerMainActivity main = openSettings();
        main.findViewById(R.id.btn_logout).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(texts(question.getWindow().getDecorView()).contains("هل تريد تسجيل الخروج؟"));
        // Answering no closes the dialog, keeps the login and starts no activity.
        question.findViewById(R.id.no).performClick();
        assertFalse(question.isShowing());
        assertTrue(SharedPrefsHelper.getInstance().getLoggedIn(main));
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse(SharedPrefsHelper.getInstance().getLoggedIn(main));
        // Logging out also clears the stored login user id to empty.
        assertEquals("", SharedPrefsHelper.getInstance().getLoginUserId(main));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The flags are masked, so only NEW_TASK and CLEAR_TASK must both be set; other flags may
        // be present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(start(intent) instanceof LoginActivity);
        // The next start of the app asks for the login again.
        assertTrue(next(launch()) instanceof LoginActivity);
    }

    private static OwnerMainActivity openSettings() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        main.findViewById(R.id.navigation_settings).performClick();
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("Sea Breeze Pool"));
        return main;
    }

    /** Taps change language and returns the activity the recreate builds. */
    private static Activity switchLanguage(Activity main) {
        // A one-element array, because the anonymous callbacks can only capture effectively final
        // locals.
        Activity[] created = new Activity[1];
        Application app = RuntimeEnvironment.getApplication();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { created[0] = a; }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        };
        // Registered before the tap, so onActivityCreated of the recreated activity is not missed.
        app.registerActivityLifecycleCallbacks(callbacks);
        main.findViewById(R.id.btn_change_lang).performClick();
        // Waits until the new activity's layout contains btn_change_lang, which means its content
        // view is set.
        idleUntil(() -> created[0] != null && created[0].findViewById(R.id.btn_change_lang) != null);
        // Unregistered, so activities created later do not overwrite the captured one.
        app.unregisterActivityLifecycleCallbacks(callbacks);
        return created[0];
    }
}
