/*
 * Helpers that let Robolectric tests run the real app screens end to end. They launch the launcher
 * activity, follow each started intent by building that activity, type into fields, pick
 * countries, tap calendar days and collect visible texts. The main looper is paused, so every wait
 * goes through idleUntil, which runs pending main-thread work and polls a condition until it holds
 * or 20 seconds pass. Helpers that look up views wait for them first, so screens filled by network
 * results are ready before use.
 */
package com.velleren.poolbhrowner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velleren.poolbhrowner.network.models.Country;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does, against the server replacement (stubs/server) that tools/test.sh starts.
 * Seed owners: 33334444 / 123456 in Bahrain (pools 10 type "1" and 11 type "2"), 512345678 / 654321 in Saudi Arabia.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Idles the paused main looper until the condition holds, so results posted from the network arrive. */
    public static void idleUntil(BooleanSupplier condition) {
        // The deadline is 20000 ms of wall time, checked after each 20 ms pause between polls.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling comes before the check, so work posted to the main thread by a network
            // callback has run when the condition reads its effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for the screen");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // Robolectric only records a started intent, so the class named in its component is
            // built and taken through setup (create, start, resume); this needs an explicit intent
            // with a component.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        return start(intent);
    }

    /** Waits for the activity to start another one, then starts that. */
    public static <T extends Activity> T next(Activity from) {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda hand back the intent it polled;
        // getNextStartedActivity removes it from the queue, so one intent is not started twice.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** From the launcher: logs in as the given owner of Bahrain (first country) and returns the main screen. */
    public static OwnerMainActivity loginAs(String mobile, String password) {
        // The launcher first leads to the login screen, which is then filled and submitted.
        Activity login = next(launch());
        typeInto(login, R.id.edittxt_phone, mobile);
        typeInto(login, R.id.edittxt_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return next(login);
    }

    public static void typeInto(Activity activity, int id, String text) {
        // The field may not exist yet when the activity has just started, so the helper waits for
        // it.
        idleUntil(() -> activity.findViewById(id) != null);
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks a country in the screen's spinner (0 Bahrain, 1 Saudi Arabia); waits until the phone hint has its length. */
    public static void chooseCountry(Activity activity, int position) {
        Spinner countries = activity.findViewById(R.id.country_spn);
        idleUntil(() -> countries.getAdapter() != null);
        countries.setSelection(position);
        // The selected Country's length comes as a string and is parsed; the phone hint reaching
        // that length shows the choice has reached the screen.
        int length = Integer.parseInt(((Country) countries.getAdapter().getItem(position)).getLength());
        EditText phone = activity.findViewById(R.id.edittxt_phone);
        idleUntil(() -> phone.getHint() != null && phone.getHint().length() == length);
    }

    /** Shows the screen for pool 10 (type "1") without a "date" argument. */
    public static void showWithoutDate(OwnerMainActivity main, Fragment screen) {
        Bundle args = new Bundle();
        // Pool 10 with type "1" matches the first owner's seeded pool.
        args.putString("entity_id", "10");
        args.putString("type", "1");
        screen.setArguments(args);
        // The fragment replaces the main screen's current one, with an empty tag.
        main.replaceFragment(screen, "");
    }

    /** Taps a day on a calendar view, paging forward to its month first (cells are tagged with the ISO date). */
    public static void tapDay(View calendar, LocalDate day) {
        String tag = day.toString();
        // Pages forward at most 12 months; if the day's cell is still missing after that, the
        // assertion below fails.
        for (int i = 0; i < 12 && calendar.findViewWithTag(tag) == null; i++)
            calendar.findViewWithTag("mcv_next").performClick();
        View cell = calendar.findViewWithTag(tag);
        assertNotNull("no cell for " + tag, cell);
        cell.performClick();
    }

    /** Every shown text on the screen, top to bottom. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view and everything under it are skipped; the depth-first walk puts a parent's
        // text before its children's texts.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
