/*
 * Supplies the two pages and tab titles for the orders pager, ordering them by the language stored
 * in SharedPrefsHelper. getItem and getPageTitle apply the same rule, so each tab's title matches
 * its fragment. With "en", position 0 is current orders and position 1 is previous orders; with
 * any other value the two swap.
 */
package com.velleren.poolbhrowner.ui.fragment.reservations;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;

public class OrdersFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Read on each call, both for the stored language and for the title strings.
     */
    private Context context;


    //Constructor to the class
    public OrdersFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // With language "ar", position 0 returns a PreviousOrdersFragment and position 1 returns a
        // CurrentOrdersFragment.
        if (position == 0) {
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")) {
                return new CurrentOrdersFragment();

            } else {
                return new PreviousOrdersFragment();

            }
        } else {
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")) {
                return new PreviousOrdersFragment();

            } else {
                return new CurrentOrdersFragment();

            }
        }

    }

    // This determines the titles for different tabs
    @Override
    public CharSequence getPageTitle(int position) {
        // Must keep the same branch order as getItem, or tabs would be titled for the wrong list.
        if (position == 0) {
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")) {
                return context.getString(R.string.current_orders);
            } else {
                return context.getString(R.string.previous_orders);

            }


        } else {
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en")) {
                return context.getString(R.string.previous_orders);

            } else {
                return context.getString(R.string.current_orders);
            }

        }

    }


    @Override
    public int getCount() {
        // Fixed at two pages, so positions are 0 and 1, and every position other than 0 takes the
        // else branches.
        return 2;
    }
}
