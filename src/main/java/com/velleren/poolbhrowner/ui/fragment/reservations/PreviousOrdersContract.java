/*
 * Declares the view callbacks and the single presenter call that connect a previous-orders screen
 * to the code that fetches its reservations.
 */
package com.velleren.poolbhrowner.ui.fragment.reservations;

import com.velleren.poolbhrowner.network.models.ReservationPayload;

import java.util.ArrayList;

public interface PreviousOrdersContract {
    interface PreviousOrdersView {
        void onGetOrdersSuccess(ArrayList<ReservationPayload> data);
        void onGetOrdersFailed(String error);
    }

    interface PreviousOrdersPresenter {
        void getOrders();
    }
}
