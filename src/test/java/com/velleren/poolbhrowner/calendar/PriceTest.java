/*
 * Changes the price of one period of a pool 10 day and checks that the new price shows on the
 * add-reservation screen. open taps a day on the calendar tab and presses a button, which pushes
 * ChangePeriodPriceFragment or AddReservationFragment, then waits for that screen. The tests then
 * choose a period, type into price_txt and confirm. Confirm needs both a period and a price and
 * shows the complete_data toast when either is missing.
 */
package com.velleren.poolbhrowner.calendar;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.typeInto;
import static com.velleren.poolbhrowner.calendar.CalendarTest.cell;
import static com.velleren.poolbhrowner.calendar.CalendarTest.day;
import static com.velleren.poolbhrowner.calendar.CalendarTest.screen;
import static com.velleren.poolbhrowner.calendar.CalendarTest.showPool;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.fragment.add_reservation.AddReservationFragment;
import com.velleren.poolbhrowner.ui.fragment.change_period_price.ChangePeriodPriceFragment;
import com.velleren.poolbhrowner.ui.fragment.my_pools.MyPoolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the price of one period of a day of pool 10 (evening, base price 50). */
@RunWith(RobolectricTestRunner.class)
public class PriceTest {

    @Test
    public void newPriceShowsWhenAddingReservation() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        open(main, R.id.btn_change_price, 14);
        main.findViewById(R.id.evening).performClick();
        // 65 replaces the base price of 50 for the evening of day +14.
        typeInto(main, R.id.price_txt, "65");
        main.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> screen(main) instanceof MyPoolsFragment);
        assertEquals("Price changed successfully", ShadowToast.getTextOfLatestToast());

        open(main, R.id.btn_add_reservation, 14);
        main.findViewById(R.id.evening).performClick();
        TextView price = main.findViewById(R.id.price_txt);
        // price_txt is filled only some time after the period is chosen, so the test waits for any
        // text before comparing.
        idleUntil(() -> price.length() > 0);
        assertEquals("65", price.getText().toString());
    }

    @Test
    public void needsPeriodAndPrice() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        open(main, R.id.btn_change_price, 15);
        typeInto(main, R.id.price_txt, "70");
        main.findViewById(R.id.btn_confirm).performClick();
        assertEquals(main.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());
        // Reset so the next assertion cannot pass on the toast of the first attempt.
        ShadowToast.reset();
        // The second missing-data case: a period chosen but the price empty.
        typeInto(main, R.id.price_txt, "");
        main.findViewById(R.id.morning).performClick();
        main.findViewById(R.id.btn_confirm).performClick();
        assertEquals(main.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());
    }

    /** From the calendar tab of pool 10: taps the day and the button, waits for its screen. */
    private static void open(OwnerMainActivity main, int button, int offset) {
        View calendar = showPool(main, "Sea Breeze Pool");
        cell(calendar, day(offset)).performClick();
        main.findViewById(button).performClick();
        // Only btn_change_price leads to ChangePeriodPriceFragment; any other button is expected
        // to open AddReservationFragment.
        Class<?> target = button == R.id.btn_change_price ? ChangePeriodPriceFragment.class : AddReservationFragment.class;
        idleUntil(() -> target.isInstance(screen(main)));
    }
}
