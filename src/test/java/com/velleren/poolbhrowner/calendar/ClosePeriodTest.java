/*
 * Logs in as owner 33334444 and works on the calendar tab through CalendarTest's helpers. Each
 * change follows one route: tap a day cell, press the close or open button, pick a period on the
 * fragment that appears, confirm, and wait to be back on MyPoolsFragment. The result is then read
 * from the dot under the day after showPool reloads the calendar. R.color.morning marks a closed
 * morning, R.color.red a closed full day, and 0 no mark. The comments name the seed locks the
 * tests rely on.
 */
package com.velleren.poolbhrowner.calendar;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.showWithoutDate;
import static com.velleren.poolbhrowner.calendar.CalendarTest.cell;
import static com.velleren.poolbhrowner.calendar.CalendarTest.choosePool;
import static com.velleren.poolbhrowner.calendar.CalendarTest.day;
import static com.velleren.poolbhrowner.calendar.CalendarTest.dot;
import static com.velleren.poolbhrowner.calendar.CalendarTest.screen;
import static com.velleren.poolbhrowner.calendar.CalendarTest.showPool;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.fragment.close_period.ClosePeriodFragment;
import com.velleren.poolbhrowner.ui.fragment.my_pools.MyPoolsFragment;
import com.velleren.poolbhrowner.ui.fragment.open_period.OpenPeriodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Closing and opening one period of a day from the calendar tab. */
@RunWith(RobolectricTestRunner.class)
public class ClosePeriodTest {

    @Test
    public void closesOnePeriod() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        View calendar = showPool(main, "Sea Breeze Pool");
        // Closes the morning of day +8, which has no seed lock.
        confirm(main, calendar, 8, R.id.btn_close_period, R.id.morning);
        assertEquals("Period closed successfully", ShadowToast.getTextOfLatestToast());
        // Shows the pool again so the dot reflects the server's state rather than the screen
        // before the change.
        calendar = showPool(main, "Sea Breeze Pool");
        assertEquals(main.getColor(R.color.morning), dot(calendar, day(8)));
    }

    @Test
    public void opensOnePeriod() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        View calendar = showPool(main, "Sea Breeze Pool");
        // Seed lock 1 holds only the morning of day +3: opening its evening opens nothing.
        cell(calendar, day(3)).performClick();
        // Opening the evening of day +3 must be refused, because only its morning is locked.
        main.findViewById(R.id.btn_open_period).performClick();
        idleUntil(() -> screen(main) instanceof OpenPeriodFragment);
        main.findViewById(R.id.evening).performClick();
        main.findViewById(R.id.btn_confirm).performClick();
        // Waits for any toast, then checks its exact text.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This period is not closed", ShadowToast.getTextOfLatestToast());
        // Back returns to the calendar without changing anything.
        main.findViewById(R.id.img_back).performClick();
        calendar = showPool(main, "Sea Breeze Pool");
        assertEquals(main.getColor(R.color.morning), dot(calendar, day(3)));
        // Seed lock 2: pool 10, day +5, full day.
        assertEquals(main.getColor(R.color.red), dot(calendar, day(5)));
        // Opening the full day of day +5 must remove the whole seed lock.
        confirm(main, calendar, 5, R.id.btn_open_period, R.id.full_day);
        assertTrue(screen(main) instanceof MyPoolsFragment);
        assertEquals("Period opened successfully", ShadowToast.getTextOfLatestToast());
        calendar = showPool(main, "Sea Breeze Pool");
        // A dot of 0 means the day has no lock left.
        assertEquals(0, dot(calendar, day(5)));
    }

    @Test
    public void refusesNoPeriodAndTakenPeriod() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        View calendar = showPool(main, "Sea Breeze Pool");
        cell(calendar, day(3)).performClick();
        main.findViewById(R.id.btn_close_period).performClick();
        idleUntil(() -> screen(main) instanceof ClosePeriodFragment);
        // Confirming with no period chosen is refused at once, with no wait, because it is checked
        // before any request is sent.
        main.findViewById(R.id.btn_confirm).performClick();
        assertEquals(main.getString(R.string.choose_period), ShadowToast.getTextOfLatestToast());
        // Seed lock 1 holds the morning of day +3.
        main.findViewById(R.id.morning).performClick();
        main.findViewById(R.id.btn_confirm).performClick();
        // Waits for the server's refusal and matches on a word of it, since the exact text
        // includes the date.
        idleUntil(() -> ShadowToast.getTextOfLatestToast().contains("already"));
        // day(3) prints as an ISO date such as 2024-01-05, and the message embeds it in that form.
        assertEquals("The morning period of " + day(3) + " is already closed", ShadowToast.getTextOfLatestToast());
        // A refused close keeps the fragment open so another period can be chosen.
        assertTrue(screen(main) instanceof ClosePeriodFragment);
    }

    @Test
    public void closesWholeDayOnPoolWithoutPeriods() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        // The calendar tab must be shown before choosePool can switch to another pool.
        showPool(main, "Sea Breeze Pool");
        choosePool(main, "Palm Chalet");
        View calendar = main.findViewById(R.id.calendarView);
        cell(calendar, day(8)).performClick();
        main.findViewById(R.id.btn_close_period).performClick();
        idleUntil(() -> screen(main) instanceof ClosePeriodFragment);
        // Palm Chalet has no periods, so all three period choices are hidden and confirming closes
        // the whole day.
        for (int id : new int[]{R.id.morning, R.id.evening, R.id.full_day})
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        main.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> screen(main) instanceof MyPoolsFragment);
        calendar = showPool(main, "Palm Chalet");
        // Red is the full-day mark.
        assertEquals(main.getColor(R.color.red), dot(calendar, day(8)));
    }

    @Test
    public void opensTheShownDayWhenGivenNoDate() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        View calendar = showPool(main, "Sea Breeze Pool");
        // Closes this evening first, so there is something to open.
        confirm(main, calendar, 0, R.id.btn_close_period, R.id.evening);
        // An OpenPeriodFragment built without a date must fall back to the day last shown on the
        // calendar, which is today here.
        showWithoutDate(main, OpenPeriodFragment.newInstance());
        idleUntil(() -> screen(main) instanceof OpenPeriodFragment);
        assertEquals(day(0).toString(), ((TextView) main.findViewById(R.id.date_txt)).getText().toString());
        main.findViewById(R.id.evening).performClick();
        main.findViewById(R.id.btn_confirm).performClick();
        // The close toast is still the latest, so this waits for any different toast before
        // checking it is the open message.
        idleUntil(() -> !"Period closed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Period opened successfully", ShadowToast.getTextOfLatestToast());
    }

    /** Taps the day, opens the screen of the button, chooses the period, confirms and waits to be back. */
    private static void confirm(OwnerMainActivity main, View calendar, int offset, int button, int period) {
        cell(calendar, day(offset)).performClick();
        main.findViewById(button).performClick();
        // Waits until the fragment has replaced the calendar, then checks it is the one that
        // matches the button.
        idleUntil(() -> !(screen(main) instanceof MyPoolsFragment));
        assertTrue(button == R.id.btn_open_period ? screen(main) instanceof OpenPeriodFragment : screen(main) instanceof ClosePeriodFragment);
        main.findViewById(period).performClick();
        main.findViewById(R.id.btn_confirm).performClick();
        // Success returns to MyPoolsFragment; a refusal would leave the test waiting here.
        idleUntil(() -> screen(main) instanceof MyPoolsFragment);
    }
}
