/*
 * Tests the reservations tab, which MyOrdersFragment holds as child pages of current and previous
 * orders. ordersOf logs in, picks a pool through choosePool and opens the tab. page waits for one
 * page's view, and search keeps retyping a mobile into that page's field until a condition holds.
 * Results are checked against the seed in the class comment, where Sea Breeze Pool is pool 10 and
 * Palm Chalet pool 11. One test binds ReservationAdapter directly, without the activity, to check
 * that a reused row is cleared.
 */
package com.velleren.poolbhrowner.reservations;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.velleren.poolbhrowner.ui.adapters.ReservationAdapter;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;
import com.velleren.poolbhrowner.ui.fragment.reservations.CurrentOrdersFragment;
import com.velleren.poolbhrowner.ui.fragment.reservations.MyOrdersFragment;
import com.velleren.poolbhrowner.ui.fragment.reservations.PreviousOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The reservations tab; seed: pool 10 has 100 (+1), 101 (+7) and 102 (-4), pool 11 only 103 (+2). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Test
    public void listsCurrentAndPreviousAndSearchesByMobile() {
        OwnerMainActivity main = ordersOf("Sea Breeze Pool", 0);
        View current = page(main, CurrentOrdersFragment.class);
        View previous = page(main, PreviousOrdersFragment.class);
        // Waits until both pages have loaded, two current clients and one previous; the checks
        // after it show that no order sits on both pages.
        idleUntil(() -> texts(current).containsAll(Arrays.asList("Yousif Hasan", "Maryam Saleh"))
                && texts(previous).contains("Ali Jaffar"));
        assertFalse(texts(current).contains("Ali Jaffar"));
        assertFalse(texts(previous).contains("Yousif Hasan"));

        // 3666 matches Yousif Hasan's mobile but not Maryam Saleh's, so the filter leaves one row.
        search(current, "3666", () -> texts(current).contains("Yousif Hasan"));
        assertFalse(texts(current).contains("Maryam Saleh"));

        // clearing the field shows every order again
        search(current, "", () -> texts(current).contains("Maryam Saleh"));
        // Ali Jaffar's mobile does not match 3666, so the previous page filters down to nothing as
        // well.
        search(previous, "3666", () -> !texts(previous).contains("Ali Jaffar"));
        search(previous, "", () -> texts(previous).contains("Ali Jaffar"));
    }

    @Test
    public void nullPayloadShowsEmptyLayoutAndSearchKeepsIt() {
        OwnerMainActivity main = ordersOf("Sea Breeze Pool", 0);
        for (Class<? extends Fragment> type : Arrays.asList(CurrentOrdersFragment.class, PreviousOrdersFragment.class)) {
            View page = page(main, type);
            // Waits for the first load to give the list an adapter before a null result is fed in
            // by hand.
            idleUntil(() -> ((RecyclerView) page.findViewById(R.id.orders_recycler)).getAdapter() != null);
            // page returns only the view, so the fragment itself is taken from the orders
            // fragment's child manager.
            Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                    .getFragments().stream().filter(type::isInstance).findFirst().get();
            // Calls the success callback with null, as a server answer carrying no list would.
            if (fragment instanceof CurrentOrdersFragment) ((CurrentOrdersFragment) fragment).onGetOrdersSuccess(null);
            else ((PreviousOrdersFragment) fragment).onGetOrdersSuccess(null);
            ((EditText) page.findViewById(R.id.edit)).setText("3666");
            // Filtering after a null list still leaves the empty layout visible, with no crash.
            assertEquals(View.VISIBLE, page.findViewById(R.id.empty_red_layout).getVisibility());
        }
    }

    @Test
    public void recycledRowShowsNothingOfTheReservationBefore() {
        // Wraps the application in the app theme so the row layout inflates with the same theme as
        // in the activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ReservationPayload full = new ReservationPayload();
        full.setClientName("Yousif Hasan");
        full.setUserName("Ahmed");
        full.setPeriod("morning");
        ReservationPayload blank = new ReservationPayload();
        blank.setClientName("");
        // The third constructor argument is null; only binding is tested.
        ReservationAdapter adapter = new ReservationAdapter(new ArrayList<>(Arrays.asList(full, blank)), context, null);
        ReservationAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // Binding the blank reservation into the holder the full one used has to clear title, date
        // and time rather than keep the earlier values.
        adapter.onBindViewHolder(row, 1);
        for (int id : new int[]{R.id.txt_title, R.id.txt_date, R.id.txt_time})
            assertEquals("", ((TextView) row.itemView.findViewById(id)).getText().toString());
    }

    @Test
    public void showsEmptyLayoutWhenNone() {
        // Pool 11 has only seed 103, two days ahead, so its previous orders are empty.
        OwnerMainActivity main = ordersOf("Palm Chalet", 1);
        View current = page(main, CurrentOrdersFragment.class);
        View previous = page(main, PreviousOrdersFragment.class);
        idleUntil(() -> texts(current).contains("Noora Isa")
                && previous.findViewById(R.id.empty_red_layout).getVisibility() == View.VISIBLE);
        // An empty page hides its list layout, and a page with orders hides the empty layout.
        assertEquals(View.GONE, previous.findViewById(R.id.full_layout).getVisibility());
        assertEquals(View.GONE, current.findViewById(R.id.empty_red_layout).getVisibility());
    }

    /** Logs in, picks the pool at that place of the calendar's pool list, opens the reservations tab. */
    private static OwnerMainActivity ordersOf(String pool, int position) {
        OwnerMainActivity main = loginAs("33334444", "123456");
        choosePool(main, position, pool);
        main.findViewById(R.id.navigation_reservations).performClick();
        return main;
    }

    /** On the calendar tab: picks the pool at that place of the region list. */
    static void choosePool(OwnerMainActivity main, int position, String pool) {
        // After login the calendar first shows Sea Breeze Pool, whichever pool is wanted.
        idleUntil(() -> texts(main.findViewById(R.id.region)).contains("Sea Breeze Pool"));
        main.findViewById(R.id.region_spinner).performClick();
        RecyclerView pools = main.findViewById(R.id.region_recycler);
        // getChildAt counts laid-out rows, so the list must first have more rows than position.
        idleUntil(() -> pools.getChildCount() > position);
        pools.getChildAt(position).performClick();
        // Done once the calendar's region shows the chosen pool.
        idleUntil(() -> texts(main.findViewById(R.id.region)).contains(pool));
    }

    /** The view of the orders tab's page of that type, once it exists. */
    static View page(OwnerMainActivity main, Class<? extends Fragment> type) {
        // A one-element array lets the lambda, which can capture only effectively final locals,
        // hand back the fragment.
        Fragment[] found = new Fragment[1];
        idleUntil(() -> {
            Fragment orders = main.getSupportFragmentManager().findFragmentById(R.id.container);
            // Another fragment in the container, or one not yet added, means the tab is not shown
            // yet; pages without a view are skipped.
            if (orders instanceof MyOrdersFragment && orders.isAdded())
                for (Fragment f : orders.getChildFragmentManager().getFragments())
                    if (type.isInstance(f) && f.getView() != null) found[0] = f;
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** Types the mobile into the page's search field (again each half second, as lists may still arrive) until done. */
    static void search(View page, String mobile, BooleanSupplier done) {
        EditText edit = page.findViewById(R.id.edit);
        // Time of the last typing; 0 means nothing typed yet, and because the clock is far past
        // 500 the first pass always types.
        long[] typed = {0};
        idleUntil(() -> {
            // done is trusted only after at least one typing, so a list that matched before any
            // filtering cannot end the wait early.
            if (typed[0] > 0 && done.getAsBoolean()) return true;
            // Retypes every 500 ms of wall-clock time, so a list that arrived after the last
            // typing is filtered again.
            if (System.currentTimeMillis() - typed[0] > 500) {
                edit.setText(mobile);
                typed[0] = System.currentTimeMillis();
            }
            return false;
        });
    }
}
