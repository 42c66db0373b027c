/*
 * Drives the owner app under Robolectric through adding reservations: each test logs in, waits for
 * the calendar to show a pool, taps a day and opens the add screen with openAdd, then fills it
 * with fill and reads fields back with text. Prices come from the server after a period is chosen,
 * so every read of price or remaining first waits in idleUntil or advances the main looper. Days
 * and pools follow the class comment, so the tests stay off each other's periods, and one test
 * aims at the seeded one. OrdersTest and ReservationDetailsTest reuse the three static helpers.
 */
package com.velleren.poolbhrowner.reservations;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.showWithoutDate;
import static com.velleren.poolbhrowner.AppTestSupport.tapDay;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static com.velleren.poolbhrowner.AppTestSupport.typeInto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.fragment.add_reservation.AddReservationFragment;
import com.velleren.poolbhrowner.ui.fragment.reservations.CurrentOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.time.Duration;

/** Adding a reservation from a calendar day (pool 10 days +21.., pool 11 +21; seed 100 holds pool 10 +1 evening). */
@RunWith(RobolectricTestRunner.class)
public class AddReservationTest {

    @Test
    public void addsReservationWithServerPriceAndLocksThePeriod() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        // Day +21 on pool 10 is free per the class comment, and the same day is tapped again after
        // the add to see its lock.
        LocalDate day = LocalDate.now().plusDays(21);
        openAdd(main, "Sea Breeze Pool", day);
        main.findViewById(R.id.morning).performClick();
        // Pool 10's morning price is 40, and the remaining check below depends on it having
        // arrived.
        idleUntil(() -> text(main, R.id.price_txt).equals("40"));
        typeInto(main, R.id.paid_txt, "15");
        // Advances the main looper's clock by one second so work posted after typing runs before
        // remaining is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Remaining is price minus paid, 40 - 15 = 25, shown with a decimal while the price shows
        // as a whole number.
        assertEquals("25.0", text(main, R.id.remaining_txt));
        fill(main, "Ali Hasan", "36550021", "20");
        main.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> "Reservation added successfully".equals(ShadowToast.getTextOfLatestToast()));

        // After a successful add the app returns to the calendar, and the pool name showing again
        // proves it.
        idleUntil(() -> main.findViewById(R.id.region) != null && texts(main.findViewById(R.id.region)).contains("Sea Breeze Pool"));
        tapDay(main.findViewById(R.id.calendarView), day);
        // A visible open-period button on that day means the morning just booked is now locked.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_open_period).getVisibility());
        main.findViewById(R.id.navigation_reservations).performClick();
        View current = OrdersTest.page(main, CurrentOrdersFragment.class);
        // Retypes the mobile into the search until the new client is listed among current orders.
        OrdersTest.search(current, "36550021", () -> texts(current).contains("Ali Hasan"));
    }

    @Test
    public void refusesMissingFieldAndTakenPeriod() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        // Day +1 evening on pool 10 is held by seed 100, so the server has to refuse it.
        openAdd(main, "Sea Breeze Pool", LocalDate.now().plusDays(1));
        typeInto(main, R.id.paid_txt, "10");
        main.findViewById(R.id.evening).performClick();
        // Paid is typed before the period, and 40.0 means the evening price 50 arrived and had 10
        // taken off.
        idleUntil(() -> text(main, R.id.remaining_txt).equals("40.0"));
        fill(main, "", "36550022", "20");
        main.findViewById(R.id.btn_confirm).performClick();
        // No idling here: the empty-name refusal is already shown right after the click.
        assertEquals(main.getString(R.string.complete_data), ShadowToast.getTextOfLatestToast());

        typeInto(main, R.id.res_owner_name_txt, "Late Client");
        main.findViewById(R.id.btn_confirm).performClick();
        // With every field filled, the refusal comes back as a toast; String.valueOf turns a
        // missing toast into "null" so the wait cannot throw.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("already reserved"));
        // The add screen stays open after the refusal.
        assertTrue(main.findViewById(R.id.btn_confirm) != null);
    }

    @Test
    public void poolWithoutPeriodsGetsItsDayPrice() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        // Position 1 of the pool list is Palm Chalet, pool 11.
        OrdersTest.choosePool(main, 1, "Palm Chalet");
        openAdd(main, "Palm Chalet", LocalDate.now().plusDays(21));
        // A pool without periods hides the full-day choice, and its day price of 120 arrives
        // without any period being tapped.
        assertEquals(View.GONE, main.findViewById(R.id.full_day).getVisibility());
        idleUntil(() -> text(main, R.id.price_txt).equals("120"));
        typeInto(main, R.id.paid_txt, "100");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 120 - 100 = 20, shown with a decimal.
        assertEquals("20.0", text(main, R.id.remaining_txt));
        fill(main, "Huda Ali", "36550121", "50");
        main.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> "Reservation added successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutDateArgumentPricesTheShownDayAndBearsALonePoint() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        idleUntil(() -> main.findViewById(R.id.region) != null && texts(main.findViewById(R.id.region)).contains("Sea Breeze Pool"));
        // Opens the add screen with no date argument, so no calendar day is tapped.
        showWithoutDate(main, AddReservationFragment.newInstance());
        idleUntil(() -> main.findViewById(R.id.btn_confirm) != null);
        // Without a date the form shows today.
        assertEquals(LocalDate.now().toString(), text(main, R.id.date_txt));
        main.findViewById(R.id.morning).performClick();
        idleUntil(() -> text(main, R.id.price_txt).equals("40"));
        typeInto(main, R.id.paid_txt, ".");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A paid value of only "." is no number, so remaining stays blank and the screen keeps
        // running.
        assertEquals("", text(main, R.id.remaining_txt));
    }

    /** From the calendar tab with the named pool shown: taps the day and opens the add screen. */
    static void openAdd(OwnerMainActivity main, String pool, LocalDate day) {
        // The calendar must hold that pool before the day is tapped, or the add screen would open
        // for another pool.
        idleUntil(() -> main.findViewById(R.id.region) != null && texts(main.findViewById(R.id.region)).contains(pool));
        tapDay(main.findViewById(R.id.calendarView), day);
        main.findViewById(R.id.btn_add_reservation).performClick();
        // The confirm button appearing marks the add screen as shown.
        idleUntil(() -> main.findViewById(R.id.btn_confirm) != null);
    }

    /**
     * Types client name, mobile and insurance in that order; an empty name leaves the field empty,
     * which the add screen refuses.
     */
    static void fill(OwnerMainActivity main, String name, String mobile, String insurance) {
        typeInto(main, R.id.res_owner_name_txt, name);
        typeInto(main, R.id.phone_txt, mobile);
        typeInto(main, R.id.res_insurance, insurance);
    }

    static String text(OwnerMainActivity main, int id) {
        // Throws if the view is missing or is not a TextView, so it suits only reads made while
        // that screen is shown.
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
