package com.velleren.poolbhrowner.ui.fragment.add_reservation;

/**
 * Contract between the add-reservation screen and its presenter: the price of a period and the
 * reservation request.
 */
public interface AddReservationContract {

    interface AddResView {

        void onAddResSuccess(String msg);
        void onAddResFailed(String msg);
        void onGetPriceSuccess(String price);
    }

    interface AddResPresenter {

        void addReservation(String entity_id, String period, String date, String price, String paid, String remain_price, String res_name, String res_phone, String res_email, String res_responsible, String notes, String type, String enterprise, String insurance);
        void getPrice(String id, String date, String period);
    }
}
