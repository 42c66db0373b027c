/*
 * Links the reservation details screen with its presenter. The presenter loads or cancels a
 * reservation by type and id, and reports back through these view callbacks.
 */
package com.velleren.poolbhrowner.ui.fragment.reservation_details;

import com.velleren.poolbhrowner.network.models.ReservationPayload;

public interface ReservationDetailsContract {

    interface resView{

        void onGetReservationSuccess(ReservationPayload res);
        void onDeleteReservationSuccess(String msg);
        void onDeleteReservationFailed(String error);
    }

    interface resPresenter{

        void getReservation(String type, String res_id);
        void deleteReservation(String type, String res_id);
    }

}
