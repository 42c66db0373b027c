/*
 * Pairs a screen that reports the outcome of opening a period with the presenter that sends the
 * open request for an entity.
 */
package com.velleren.poolbhrowner.ui.fragment.open_period;

public interface OpenPeriodContract {

    interface OpenPeriodView{

        void onOpenPeriodSuccess(String msg);
        void onOpenPeriodFailed(String error);
    }

    interface OpenPeriodPresenter{

        void openPeriod(String entity_id, String period, String date, String type, String res_id);
    }
}
