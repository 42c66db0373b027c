/*
 * Declares the two sides of the pool screens. Views get each result as a success or failure
 * callback carrying the server's message or the pool list, and the presenter starts each request.
 * Every view must implement every callback, even for requests it never makes, so screens leave the
 * unused ones empty.
 */
package com.velleren.poolbhrowner.ui.fragment.my_pools;

import com.velleren.poolbhrowner.network.models.PoolPayload;

import java.util.List;

/**
 * Contract between the pool calendar screens and MyPoolsPresenter: the owner's pools and the
 * period calls on one or several days.
 */
public interface MyPoolsContract {

    interface MyPoolsView {

        void onPoolsListReturnedSuccessfully(List<PoolPayload> poolPayloadsList);
        void onPoolsListFailed(String msg);
        void onOpenPeriodSuccess(String msg);
        void onOpenPeriodFailed(String msg);
        void onClosePeriodsSuccess(String msg);
        void onClosePeriodsFailed(String msg);
    }

    interface MyPoolsPresenter {

        void getPools();
        /**
         * Takes one date plus a res_id, while openPeriods and closePeriods take several days as
         * one dates string.
         */
        void openPeriod(String entity_id, String period, String date, String type, String res_id);
        /**
         * Callers pass period, the dates value and type in the 2nd, 3rd and 4th places.
         */
        void closePeriods(String entity_id, String period, String dates, String type);
        void openPeriods(String entity_id, String period, String dates, String type);
    }
}
