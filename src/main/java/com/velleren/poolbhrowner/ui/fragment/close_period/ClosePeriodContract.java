package com.velleren.poolbhrowner.ui.fragment.close_period;

/**
 * Contract between the close-period screen and its presenter. The view gets a success message or
 * an error text.
 */
public interface ClosePeriodContract {

    interface ClosePeriodView {

        /**
         * Both methods receive server text or an exception message, and each is shown as a toast.
         */
        void onClosePeriodSuccess(String msg);
        void onClosePeriodFailed(String error);
    }

    interface ClosePeriodPresenter {

        /**
         * The period is empty when the entity type has no periods.
         */
        void closePeriod(String entity_id, String period, String date, String type);
    }
}
