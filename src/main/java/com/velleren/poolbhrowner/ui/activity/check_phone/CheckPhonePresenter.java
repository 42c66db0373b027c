/*
 * Presenter for the phone-entry screen that runs both of its network calls through
 * APIServiceHelper with RxJava. Requests are subscribed on the io scheduler and results are
 * delivered on the Android main thread, so the view callbacks can touch widgets directly.
 * registerMobile validates the number locally, shows progress, then maps the server reply to
 * success or failure on the view. getCountries fetches the country list in the language captured
 * when the presenter was created and forwards only successful responses.
 */
package com.velleren.poolbhrowner.ui.activity.check_phone;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.CheckResponse;
import com.velleren.poolbhrowner.network.responses.CountryResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckPhonePresenter implements CheckPhoneContract.EnterPhonePresenter {

    private CheckPhoneContract.EnterPhoneView view;
    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String clientId,language;
    private Context context;

    public CheckPhonePresenter(CheckPhoneContract.EnterPhoneView view,Context context) {
        this.view=view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        sharedPrefsHelper=SharedPrefsHelper.getInstance();
        // The language is captured once here, so a later language change needs a new presenter
        // before getCountries uses it.
        language= Util.getLocale(context);
    }

    @Override
    public void registerMobile(String phoneNumber,String type) {
        // An empty or whitespace-only number never reaches the server: the caller trims input, so
        // "   " becomes "" and takes this path.
        if (TextUtils.isEmpty(phoneNumber)){
            view.displayError(context.getString(R.string.validation_error_empty_phone));
        }
        else {
            if (view != null) {
                view.displayProgress();
            }
            // The type argument is sent to checkPhone unchanged; the caller decides it from its
            // launch flag.
            apiHelper.checkPhone(phoneNumber,type)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<CheckResponse>() {
                        @Override
                        public void onNext(CheckResponse phoneResponse) {
                            if (phoneResponse != null) {
                                // isPayload is the server's answer about the number: true opens
                                // verification, false shows the server's own message from getmMsg.
                                if (phoneResponse.isPayload()) {
                                    view.onMobileRegisteredSuccess();
                                }
                                else {
                                    view.onMobileRegisteredFailed(phoneResponse.getmMsg());
                                }
                            } else {
                                // A null reply still dismisses the dialog, through a generic
                                // message instead of a server one.
                                view.onMobileRegisteredFailed(context.getResources().getString(R.string.something_wrong));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or parsing errors show the throwable's message, which can be
                            // null.
                            view.onMobileRegisteredFailed(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });
        }
    }

    @Override
    public void getCountries() {
        // No progress is shown for this load, and responses that are not successful are dropped
        // with no callback, leaving the spinner empty.
        apiHelper.getCountries(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CountryResponse>() {
                    @Override
                    public void onNext(CountryResponse countryResponse) {
                        if (countryResponse != null) {
                            if (countryResponse.isSuccess()) {
                                view.onGetCountriesSuccess(countryResponse);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load failures reuse the registration-failure callback, so the view
                        // dismisses its dialog and shows an error toast.
                        view.onMobileRegisteredFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }
}
