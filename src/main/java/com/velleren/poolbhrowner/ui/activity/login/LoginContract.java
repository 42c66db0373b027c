/*
 * Defines the login screen's two sides: a view that shows errors, progress, login results and
 * countries, and a presenter that starts login and country loading.
 */
package com.velleren.poolbhrowner.ui.activity.login;

import com.velleren.poolbhrowner.network.responses.CountryResponse;

public interface LoginContract {
    interface LoginView {
        void displayError(String msg);

        void onLoginFailure(String msg);

        void onLoginSuccess();

        void displayProgress();
        void onGetCountriesSuccess(CountryResponse response);
    }

    interface LoginPresenter {
        void onLoginClicked(String mobile_number, String password, String locale,String token,String type,String country_id);
        void getCountries();
    }
}
