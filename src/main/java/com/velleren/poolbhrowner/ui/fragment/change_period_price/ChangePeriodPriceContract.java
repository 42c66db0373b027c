/*
 * Pairs the price screen with its presenter: the presenter sends one period's new price and
 * answers through the view's success or failure callback.
 */
package com.velleren.poolbhrowner.ui.fragment.change_period_price;

/**
 * Contract between the change-price screen and its presenter.
 */
public interface ChangePeriodPriceContract {

    interface ChangePriceView {

        void onChangePriceSuccess(String msg);
        void onChangePriceFailed(String error);
    }

    interface ChangePricePresenter {

        void changePeriodPrice(String entity_id, String period, String date, String type, String price);
    }
}
