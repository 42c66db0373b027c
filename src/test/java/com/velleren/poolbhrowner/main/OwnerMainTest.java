/*
 * Checks the toolbar of the owner's main activity as the user moves between the tabs and pushed
 * screens. The toolbar has a title, a back icon img_back and a share icon. assertBar checks all
 * three at once. title and visibleDetailsButton are polled through idleUntil to know when a screen
 * has loaded. The expected titles are the Arabic strings of the default locale.
 */
package com.velleren.poolbhrowner.main;

import static com.velleren.poolbhrowner.AppTestSupport.idleUntil;
import static com.velleren.poolbhrowner.AppTestSupport.loginAs;
import static com.velleren.poolbhrowner.AppTestSupport.tapDay;
import static com.velleren.poolbhrowner.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.activity.main_owner.OwnerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** The owner's main screen: toolbar, back icon and the chip navigation between the three tabs. */
@RunWith(RobolectricTestRunner.class)
public class OwnerMainTest {

    @Test
    public void tabsSwitchScreensAndShareShowsOnlyOnDetails() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> texts(screen).contains("Sea Breeze Pool"));
        // The root calendar tab shows neither back nor share.
        assertBar(main, "الرئيسية", View.GONE, View.GONE);

        main.findViewById(R.id.navigation_reservations).performClick();
        // A visible details button means the reservations list has rows to open.
        idleUntil(() -> visibleDetailsButton(screen) != null);
        assertBar(main, "الطلبات", View.GONE, View.GONE);

        visibleDetailsButton(screen).performClick();
        idleUntil(() -> title(main).equals("تفاصيل الحجز"));
        // Of the screens here, only the reservation details screen shows both back and share.
        assertBar(main, "تفاصيل الحجز", View.VISIBLE, View.VISIBLE);

        main.findViewById(R.id.img_back).performClick();
        idleUntil(() -> title(main).equals("الطلبات"));
        assertBar(main, "الطلبات", View.GONE, View.GONE);

        main.findViewById(R.id.navigation_settings).performClick();
        idleUntil(() -> main.findViewById(R.id.btn_logout) != null);
        assertBar(main, "الإعدادات", View.GONE, View.GONE);
    }

    @Test
    public void backIconPopsToTheRootAndHidesThere() {
        OwnerMainActivity main = loginAs("33334444", "123456");
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("Sea Breeze Pool"));
        openClosePeriod(main);
        assertBar(main, "إغلاق فترة", View.VISIBLE, View.GONE);

        main.findViewById(R.id.img_back).performClick();
        idleUntil(() -> main.findViewById(R.id.btn_periods) != null);
        assertBar(main, "الرئيسية", View.GONE, View.GONE);
        // Back from a pushed screen leaves the back stack empty and returns to the root tab.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());

        // A tab chosen over a pushed screen starts with an empty back stack too.
        openClosePeriod(main);
        main.findViewById(R.id.navigation_settings).performClick();
        idleUntil(() -> main.findViewById(R.id.btn_logout) != null);
        assertBar(main, "الإعدادات", View.GONE, View.GONE);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    private static void openClosePeriod(OwnerMainActivity main) {
        // tapDay from AppTestSupport taps the day 20 days ahead, which the close button then acts
        // on.
        tapDay(main.findViewById(R.id.calendarView), LocalDate.now().plusDays(20));
        main.findViewById(R.id.btn_close_period).performClick();
        idleUntil(() -> title(main).equals("إغلاق فترة"));
    }

    private static void assertBar(OwnerMainActivity main, String title, int back, int share) {
        assertEquals(title, title(main));
        assertEquals(back, main.findViewById(R.id.img_back).getVisibility());
        assertEquals(share, main.findViewById(R.id.share).getVisibility());
    }

    private static String title(OwnerMainActivity main) {
        return ((TextView) main.findViewById(R.id.title)).getText().toString();
    }

    /**
     * A depth-first search that skips every subtree whose root is not visible and returns the
     * first visible btn_details, or null when none is found.
     */
    private static View visibleDetailsButton(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == R.id.btn_details) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visibleDetailsButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
