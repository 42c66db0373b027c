/*
 * Checks the phone number and new password from the reset screen and, when both are present, sends
 * them with a numeric type to the reset-password API. The reply is turned into view callbacks.
 * Empty input is reported through displayError with no network call. Otherwise displayProgress
 * runs first, and each response or error then ends in onLoginSuccess or onLoginFailure.
 */
package com.velleren.poolbhrowner.ui.activity.reset_password;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.RegisterResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordPresenter implements ResetPasswordContract.ResetPresenter {

    private ResetPasswordContract.ResetView view;
    private Context context;

    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private String language;
    private String clientId;

    public ResetPasswordPresenter(ResetPasswordContract.ResetView view,
                                  Context context) {
        this.view = view;
        this.context = context;

        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();

        language = Util.getLocale(context);
    }

    /**
     * This constructor leaves view null; only the two-argument constructor supplies the view that
     * onLoginClicked reports to.
     */
    public ResetPasswordPresenter(Context context) {
        this.context = context;

        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
    }


    @Override
    public void onLoginClicked(String phone, String password, String type) {
        //validate data first
        if (TextUtils.isEmpty(phone)) {
            // TextUtils.isEmpty treats null and an empty string alike, so a phone number missing
            // from the intent ends here. The phone is checked before the password, so only one
            // message shows at a time.
            view.displayError(context.getString(R.string.validation_error_empty_phone));

        } else if (TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
        } else {
            //send valid data to API Services

            if (view != null)
                view.displayProgress();

            // type must be a decimal integer string, because Integer.parseInt throws on null or
            // non-numeric text. The request runs on the io scheduler and its callbacks arrive on
            // the main thread, where the view may be touched.
            apiHelper.resetPassword(phone, password, Integer.parseInt(type))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<RegisterResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(RegisterResponse data) {
                            // A true success flag sends the user to login; otherwise the server's
                            // message is shown, and a null response falls back to the generic
                            // something_wrong string.
                            if (data != null) {
                                if (data.getSuccess()) {
                                    view.onLoginSuccess();
                                } else {
                                    view.onLoginFailure(data.getmMsg());
                                }
                            } else {
                                view.onLoginFailure(context.getResources().getString(R.string.something_wrong));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and parsing failures show their exception message as is,
                            // which can be null.
                            view.onLoginFailure(e.getMessage());

                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }
}
