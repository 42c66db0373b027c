/*
 * Covers the multi-day flows of pool 10. btn_periods on the calendar tab opens
 * ClosePeriodsFragment, and btn_close_periods opens OpenPeriodsFragments. Each has its own
 * calendar, where several days are tapped before one period is chosen. The result shows in a
 * dialog whose text is the success message and whose OK returns to MyPoolsFragment; onDays runs
 * that whole sequence and returns the text. The ids swap roles between screens: the close screen
 * submits with btn_approve, while the open screen submits with btn_periods. Checks reload the
 * calendar tab and read dots through CalendarTest's helpers.
 */
package com.velleren.poolbhrowner.calendar;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static com.velleren.poolbhrowner.calendar.CalendarTest.cell;
import static com.velleren.poolbhrowner.calendar.CalendarTest.day;
import static com.velleren.poolbhrowner.calendar.CalendarTest.dot;
import static com.velleren.poolbhrowner.calendar.CalendarTest.screen;
import static com.velleren.poolbhrowner.calendar.CalendarTest.showPool;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.fragment.my_pools.ClosePeriodsFragment;
import com.velleren.poolbhrowner.ui.fragment.my_pools.MyPoolsFragment;
import com.velleren.poolbhrowner.ui.fragment.my_pools.OpenPeriodsFragments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Closing and opening one period on several days of pool 10. */
@RunWith(RobolectricTestRunner.class)
public class PeriodsTest {

    @Test
    public void closesPeriodOnSeveralDays() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        showPool(main, "Sea Breeze Pool");
        // Day +11 is tapped twice: it stays chosen, as the calendar shows it.
        assertEquals("Periods closed successfully", onDays(main, R.id.btn_periods, R.id.evening, 10, 11, 11));
        View calendar = showPool(main, "Sea Breeze Pool");
        assertEquals(main.getColor(R.color.evening), dot(calendar, day(10)));
        assertEquals(main.getColor(R.color.evening), dot(calendar, day(11)));
    }

    @Test
    public void opensPeriodOnSeveralDays() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        showPool(main, "Sea Breeze Pool");
        // Closes the full day on +12 and +13 so the open step has locks to remove; the popup text
        // of this step is not checked.
        onDays(main, R.id.btn_periods, R.id.full_day, 12, 13);
        View calendar = showPool(main, "Sea Breeze Pool");
        assertEquals(main.getColor(R.color.red), dot(calendar, day(12)));
        // btn_close_periods leads to the open screen, so the message is the opened one.
        assertEquals("Periods opened successfully", onDays(main, R.id.btn_close_periods, R.id.full_day, 12, 13));
        calendar = showPool(main, "Sea Breeze Pool");
        assertEquals(0, dot(calendar, day(12)));
        assertEquals(0, dot(calendar, day(13)));
    }

    @Test
    public void needsDaysAndPeriod() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        showPool(main, "Sea Breeze Pool");
        main.findViewById(R.id.btn_periods).performClick();
        idleUntil(() -> screen(main) instanceof ClosePeriodsFragment);
        main.findViewById(R.id.morning).performClick();
        // With a period but no days chosen, approve gives complete_data at once.
        main.findViewById(R.id.btn_approve).performClick();
        assertEquals(main.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());
        // Pops the close screen to get back to the calendar tab before trying the open screen.
        main.getSupportFragmentManager().popBackStack();
        showPool(main, "Sea Breeze Pool");
        main.findViewById(R.id.btn_close_periods).performClick();
        idleUntil(() -> screen(main) instanceof OpenPeriodsFragments);
        // A day but no period: btn_periods, the open screen's submit, also gives complete_data.
        cell(main.findViewById(R.id.calendarView), day(9)).performClick();
        main.findViewById(R.id.btn_periods).performClick();
        assertEquals(main.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondOpenSendsOnlyTheNewDays() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        showPool(main, "Sea Breeze Pool");
        // Days +14 and +15 get the morning, then +14 also gets the evening, so +14 holds two
        // locks.
        onDays(main, R.id.btn_periods, R.id.morning, 14, 15);
        showPool(main, "Sea Breeze Pool");
        onDays(main, R.id.btn_periods, R.id.evening, 14);
        showPool(main, "Sea Breeze Pool");
        main.findViewById(R.id.btn_close_periods).performClick();
        idleUntil(() -> screen(main) instanceof OpenPeriodsFragments);
        View calendar = main.findViewById(R.id.calendarView);
        // The morning of day +14, then, the popup cancelled, the whole of day +15 only.
        cell(calendar, day(14)).performClick();
        main.findViewById(R.id.morning).performClick();
        main.findViewById(R.id.btn_periods).performClick();
        // The first submit brings up a dialog, which is cancelled instead of confirmed with OK, so
        // the open screen and its calendar stay in use.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog first = ShadowDialog.getLatestDialog();
        first.cancel();
        cell(calendar, day(15)).performClick();
        main.findViewById(R.id.full_day).performClick();
        main.findViewById(R.id.btn_periods).performClick();
        // ShadowDialog still reports the cancelled dialog as latest until a new one shows, so the
        // wait compares against it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        calendar = showPool(main, "Sea Breeze Pool");
        // Day +14 keeps only its evening lock, so the dot is the evening colour.
        assertEquals(main.getColor(R.color.evening), dot(calendar, day(14)));
        // 0 means day +15 lost its morning lock to the full-day open.
        assertEquals(0, dot(calendar, day(15)));
    }

    @Test
    public void storedPoolPositionBeyondTheListOpensTheFirstPool() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        showPool(main, "Sea Breeze Pool");
        // The position is stored after the tab has loaded, so only the open screen reads the
        // out-of-range value.
        SharedPrefsHelper.getInstance().setPos(main, 2);
        main.findViewById(R.id.btn_close_periods).performClick();
        idleUntil(() -> screen(main) instanceof OpenPeriodsFragments);
        View calendar = main.findViewById(R.id.calendarView);
        // Seed lock 1: pool 10, day +3, morning.
        idleUntil(() -> dot(calendar, day(3)) == main.getColor(R.color.morning));
    }

    /**
     * From the calendar tab: opens the screen of the button, taps the days, chooses the period and
     * approves; returns the message of the popup, whose OK leads back to the calendar.
     */
    private static String onDays(OwnerMainActivity main, int button, int period, int... offsets) {
        main.findViewById(button).performClick();
        // Waits for the pushed screen before its calendar is looked up.
        idleUntil(() -> !(screen(main) instanceof MyPoolsFragment));
        View calendar = main.findViewById(R.id.calendarView);
        for (int offset : offsets)
            cell(calendar, day(offset)).performClick();
        main.findViewById(period).performClick();
        // The close screen submits with btn_approve, the open screen with btn_periods.
        main.findViewById(button == R.id.btn_periods ? R.id.btn_approve : R.id.btn_periods).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        // The text is read before OK, because OK closes the popup.
        String msg = ((TextView) popup.findViewById(R.id.text)).getText().toString();
        popup.findViewById(R.id.ok).performClick();
        // Returns only once MyPoolsFragment is back on screen.
        idleUntil(() -> screen(main) instanceof MyPoolsFragment);
        return msg;
    }
}
