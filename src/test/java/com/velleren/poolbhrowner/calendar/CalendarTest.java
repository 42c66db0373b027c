/*
 * Drives the owner's calendar tab under Robolectric after logging in. It checks the lock dots on
 * days, which day cells are enabled, and which action buttons a tapped day brings up. Its static
 * helpers are shared by the other tests of the package. showPool waits for a pool name, choosePool
 * picks a pool from the region list, cell pages the calendar until a cell tagged with the day's
 * ISO string exists, and dot reads that cell's background colour. Every check follows from the
 * seed locks of the test data.
 */
package com.velleren.poolbhrowner.calendar;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/**
 * The calendar tab of owner 1 (pool 10 "Sea Breeze Pool" type "1", pool 11 "Palm Chalet" type "2").
 * Also holds the calendar helpers of the other tests of this package.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Test
    public void showsLockDotsAndOpenOnlyOnLockedDay() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        View calendar = showPool(main, "Sea Breeze Pool");
        // Seed lock 1: pool 10, day +3, morning.
        assertEquals(main.getColor(R.color.morning), dot(calendar, day(3)));
        // Yesterday is checked only when it falls in the current month, so on the 1st this check
        // is skipped.
        if (LocalDate.now().getDayOfMonth() > 1)
            assertFalse(cell(calendar, LocalDate.now().minusDays(1)).isEnabled());

        // Day +9 carries no seed lock, so it offers close, price and reservation but not open.
        cell(calendar, day(9)).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_close_period).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_change_price).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_add_reservation).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_open_period).getVisibility());
        // Day +3 holds seed lock 1, so tapping it brings up the open button.
        cell(calendar, day(3)).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_open_period).getVisibility());

        // The other pool from the region list: its name and its seed lock (pool 11, day +4, full day).
        choosePool(main, "Palm Chalet");
        assertEquals(main.getColor(R.color.red), dot(calendar, day(4)));
        // 0 means the cell of day +3 has no lock dot for pool 11, unlike pool 10.
        assertEquals(0, dot(calendar, day(3)));
    }

    @Test
    public void storedPoolPositionBeyondTheListShowsTheFirstPool() {
        // Saved when the owner had a third pool, since removed.
        SharedPrefsHelper.getInstance().setPos(RuntimeEnvironment.getApplication(), 2);
        // The saved position 2 lies past the owner's two pools; the test passes only if the tab
        // still comes to show the first pool.
        OwnerMainActivity main = loginAs("33334444", "123456");
        showPool(main, "Sea Breeze Pool");
    }

    /**
     * An offset in days from today, so day(3) may fall in the next month, which cell reaches by
     * paging.
     */
    static LocalDate day(int offset) {
        return LocalDate.now().plusDays(offset);
    }

    /**
     * Tests compare the type of this fragment to know which screen is showing.
     */
    static Fragment screen(OwnerMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the calendar tab to show the named pool; returns its calendar view. */
    static View showPool(OwnerMainActivity main, String name) {
        // Polls until some text under the region view contains the name, so callers only read the
        // calendar once the chosen pool is loaded.
        idleUntil(() -> texts(main.findViewById(R.id.region)).contains(name));
        return main.findViewById(R.id.calendarView);
    }

    /** Picks a pool from the region list of the calendar tab. */
    static void choosePool(OwnerMainActivity main, String name) {
        main.findViewById(R.id.region_spinner).performClick();
        RecyclerView list = main.findViewById(R.id.region_recycler);
        // More than one row means both pools are listed before the scan starts.
        idleUntil(() -> list.getChildCount() > 1);
        // Every row whose texts contain the name is clicked, not only the first.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        showPool(main, name);
    }

    /** The day's cell, after paging the calendar to its month. */
    static View cell(View calendar, LocalDate day) {
        // Each loop stops once a view tagged with the day's ISO string exists, so a day already
        // shown costs no paging; if neither loop reaches it, null is returned.
        for (int i = 0; i < 12 && calendar.findViewWithTag(day.toString()) == null; i++)
            calendar.findViewWithTag("mcv_previous").performClick();
        for (int i = 0; i < 12 && calendar.findViewWithTag(day.toString()) == null; i++)
            calendar.findViewWithTag("mcv_next").performClick();
        return calendar.findViewWithTag(day.toString());
    }

    /** The colour of the lock dot a day carries, 0 when none. */
    static int dot(View calendar, LocalDate day) {
        View cell = cell(calendar, day);
        // Only a selected cell with a GradientDrawable background carries a dot; any other cell
        // gives 0, which the tests read as no lock.
        if (!cell.isSelected() || !(cell.getBackground() instanceof GradientDrawable)) return 0;
        // The drawable's ColorStateList default colour is what the tests compare with colour
        // resources such as R.color.morning.
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }
}
