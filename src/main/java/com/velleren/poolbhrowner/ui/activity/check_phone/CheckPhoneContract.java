/*
 * Pairs a view and presenter for phone entry: the presenter registers a number with a type and
 * loads countries, and the view receives each outcome through its callbacks.
 */
package com.velleren.poolbhrowner.ui.activity.check_phone;

import com.velleren.poolbhrowner.network.responses.CountryResponse;

public interface CheckPhoneContract {
    interface EnterPhoneView {

        void onMobileRegisteredSuccess();
        void onMobileRegisteredFailed(String errorMessage);
        void displayError(String errorMessage);
        void displayProgress();
        void onGetCountriesSuccess(CountryResponse countryResponse);

    }



    interface EnterPhonePresenter {

        void registerMobile(String phoneNumber,String type);
        void getCountries();
    }
}
