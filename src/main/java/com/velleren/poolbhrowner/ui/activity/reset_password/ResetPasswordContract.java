package com.velleren.poolbhrowner.ui.activity.reset_password;

/**
 * Links the reset screen and its presenter: the presenter checks input and calls the API, and the
 * view shows the outcome.
 */
public interface ResetPasswordContract {
    interface ResetPresenter {
        //interact with the view component (like a button click) set up needed data and send to view component if needed
        void onLoginClicked(String phone, String password, String type);
    }

    interface ResetView {
        //reflect the data to the view components, like displayData
        void displayError(String error);

        void onLoginFailure(String error);

        void onLoginSuccess();

        void displayProgress();
    }
}
