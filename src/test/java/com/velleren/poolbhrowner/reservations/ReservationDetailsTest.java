/*
 * Adds reservations on pool 10 through the calendar with AddReservationTest's helpers, then finds
 * them on the reservations tab with OrdersTest's page and search helpers. It opens each one's
 * details and checks the fields, the call and share actions, editing and deleting. Each test uses
 * its own day and mobile (+23, +24, +25), so a search for one mobile finds exactly the reservation
 * that test made. The previous-orders test only reads seed reservation 102, so the tests do not
 * depend on each other's changes.
 */
package com.velleren.poolbhrowner.reservations;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.tapDay;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static com.velleren.poolbhrowner.AppTestSupport.typeInto;
import static com.velleren.poolbhrowner.reservations.AddReservationTest.fill;
import static com.velleren.poolbhrowner.reservations.AddReservationTest.openAdd;
import static com.velleren.poolbhrowner.reservations.AddReservationTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.fragment.reservations.CurrentOrdersFragment;
import com.velleren.poolbhrowner.ui.fragment.reservations.PreviousOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.util.Arrays;

/** Details, edit and delete of reservations made on pool 10 days +23..+25; seed 102 is only read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReservationDetailsTest {

    @Test
    public void showsEveryFieldAndOffersCallAndShare() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        // Evening of day +23; the returned ISO date is one of the fields checked below.
        String day = add(main, 23, R.id.evening, "Sara Khalil", "36550023");
        View details = openDetails(main, CurrentOrdersFragment.class, "36550023", "Sara Khalil");
        // Amounts are shown with a space and the currency string after them.
        String bhd = " " + main.getString(R.string.bhd);
        // Waits until the Arabic text has loaded, then checks every other field in one assertion.
        idleUntil(() -> texts(details).contains("يدفع التأمين عند الوصول ويعاد بعد فحص المسبح."));
        // The remaining 40.0 is the price 50 less the paid 10, shown as a decimal, while price and
        // paid are whole numbers. The date LocalDate.now() is the day the reservation was made,
        // and "20" is the insurance given to add.
        assertTrue(texts(details).containsAll(Arrays.asList("Sara Khalil", "36550023", "client@example.com",
                "Sea Breeze Resort", "SB-10", "evening", day, LocalDate.now().toString(), "50" + bhd, "10" + bhd,
                "40.0" + bhd, "20", "Late arrival")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_delete).getVisibility());

        // Registers an activity for ACTION_DIAL on tel:36550023, so the contact button's dial
        // intent has an activity to resolve to and is recorded as started.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dial";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:36550023")), dialer);
        main.findViewById(R.id.btn_contact).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:36550023", call.getDataString());

        assertEquals(View.VISIBLE, main.findViewById(R.id.share).getVisibility());
        // Sharing starts a chooser whose inner intent carries a picture as EXTRA_STREAM.
        main.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        // The picture is served from this app's provider, whose authority is the main activity's
        // class name plus ".provider". Its file name must contain no colon.
        assertFalse(picture.getLastPathSegment().contains(":"));
        assertEquals("com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity.provider", picture.getAuthority());
    }

    @Test
    public void previousOrderOffersNoEditDeleteOrCall() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        // Waits until the calendar has loaded the pool before switching tabs.
        idleUntil(() -> texts(main.findViewById(R.id.region)).contains("Sea Breeze Pool"));
        View details = openDetails(main, PreviousOrdersFragment.class, "33557777", "Ali Jaffar");
        // Waits for the seed order's payment text, so the buttons are checked on a fully loaded
        // screen.
        idleUntil(() -> texts(details).contains("Paid in cash"));
        assertEquals(View.GONE, main.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_contact).getVisibility());
    }

    @Test
    public void editSendsNewValuesThatDetailsShow() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        add(main, 24, R.id.morning, "Omar Ali", "36550024");
        openDetails(main, CurrentOrdersFragment.class, "36550024", "Omar Ali");
        main.findViewById(R.id.btn_edit).performClick();
        // Waits until the edit form is filled with this reservation's phone.
        idleUntil(() -> main.findViewById(R.id.btn_confirm) != null && text(main, R.id.phone_txt).equals("36550024"));
        // The price of the stored period arrives first. Choosing full day before that reply could
        // let it overwrite the full-day price, so the test waits half a second of real time.
        long storedPriceArrived = System.currentTimeMillis() + 500; // the stored period's price arrives first
        idleUntil(() -> System.currentTimeMillis() > storedPriceArrived);
        main.findViewById(R.id.full_day).performClick();
        // Full day costs 80; 80 less the paid 10 gives 70.0.
        idleUntil(() -> text(main, R.id.price_txt).equals("80") && text(main, R.id.remaining_txt).equals("70.0"));
        typeInto(main, R.id.res_owner_name_txt, "Omar Saleh");
        typeInto(main, R.id.notes_txt, "Whole day now");
        main.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> "Reservation updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        // After saving, the details screen is shown again and must show the new values.
        View details = main.findViewById(R.id.container);
        idleUntil(() -> texts(details).containsAll(Arrays.asList("Omar Saleh", "full_day", "Whole day now",
                "80 " + main.getString(R.string.bhd), "70.0 " + main.getString(R.string.bhd))));
    }

    @Test
    public void deleteRemovesReservationAndItsLock() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        String day = add(main, 25, R.id.full_day, "Zainab Ahmed", "36550025");
        openDetails(main, CurrentOrdersFragment.class, "36550025", "Zainab Ahmed");
        main.findViewById(R.id.btn_delete).performClick();
        // Deleting asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "Reservation deleted successfully".equals(ShadowToast.getTextOfLatestToast()));

        View current = OrdersTest.page(main, CurrentOrdersFragment.class);
        RecyclerView rows = current.findViewById(R.id.orders_recycler);
        // The search must find no rows for this mobile.
        OrdersTest.search(current, "36550025", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 0);
        main.findViewById(R.id.navigation_calendar).performClick();
        idleUntil(() -> main.findViewById(R.id.region) != null && texts(main.findViewById(R.id.region)).contains("Sea Breeze Pool"));
        tapDay(main.findViewById(R.id.calendarView), LocalDate.parse(day));
        // No open button on that day means its full-day lock was removed with the reservation.
        assertEquals(View.GONE, main.findViewById(R.id.btn_open_period).getVisibility());
    }

    /** Adds a reservation on pool 10 from the calendar (paid 10, insurance 20, email and notes); returns its day. */
    private static String add(OwnerMainActivity main, int days, int period, String client, String mobile) {
        LocalDate day = LocalDate.now().plusDays(days);
        openAdd(main, "Sea Breeze Pool", day);
        typeInto(main, R.id.paid_txt, "10");
        main.findViewById(period).performClick();
        // The remaining amount is filled only after a period is chosen and its price has arrived;
        // the form is completed after that.
        idleUntil(() -> text(main, R.id.remaining_txt).length() > 0);
        // fill enters client, mobile and an insurance of 20.
        fill(main, client, mobile, "20");
        typeInto(main, R.id.email_txt, "client@example.com");
        typeInto(main, R.id.notes_txt, "Late arrival");
        main.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> "Reservation added successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Success returns to the calendar tab; the wait ensures the next step starts from there.
        idleUntil(() -> main.findViewById(R.id.region) != null && texts(main.findViewById(R.id.region)).contains("Sea Breeze Pool"));
        return day.toString();
    }

    /** From the reservations tab: searches the page by mobile and opens that row's details. */
    private static View openDetails(OwnerMainActivity main, Class<? extends androidx.fragment.app.Fragment> type,
                                    String mobile, String client) {
        main.findViewById(R.id.navigation_reservations).performClick();
        View list = OrdersTest.page(main, type);
        // Searches by mobile until the client's name appears, so the first details button belongs
        // to that row.
        OrdersTest.search(list, mobile, () -> texts(list).contains(client));
        list.findViewById(R.id.btn_details).performClick();
        // Waits until the details screen shows this client's name before returning its container.
        idleUntil(() -> main.findViewById(R.id.txt_name) != null && text(main, R.id.txt_name).equals(client));
        return main.findViewById(R.id.container);
    }
}
