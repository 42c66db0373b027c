/*
 * Checks login input, sends the credentials or a country list request to the API service, and
 * reports the results to the login view. Requests run on the io scheduler and results are
 * delivered on the Android main thread, so view callbacks happen on the UI thread. A successful
 * login first stores the account type, the logged-in flag and the user's profile fields in the
 * shared preferences singleton, and only then tells the view. Server failures, null responses and
 * stream errors all go to the view's login failure callback, including those from country loading.
 */
package com.velleren.poolbhrowner.ui.activity.login;

import android.content.Context;
import android.text.TextUtils;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.CountryResponse;
import com.velleren.poolbhrowner.network.responses.RegisterResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.LoginPresenter {

    private APIService apiHelper;
    private SharedPrefsHelper sharedPrefsHelper;
    private LoginContract.LoginView view;
    /**
     * Only the view constructor sets language, from the device locale; it is sent with the country
     * request.
     */
    private String language, clientId;
    private Context context;

    public LoginPresenter(LoginContract.LoginView view, Context context) {
        this.view = view;
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
    }

    /**
     * Sets only the service and preferences helpers; view and language are left unassigned.
     */
    public LoginPresenter(Context context) {
        this.context = context;
        this.apiHelper = APIServiceHelper.getInstance();
        this.sharedPrefsHelper = SharedPrefsHelper.getInstance();

    }

    @Override
    public void onLoginClicked(String mobile_number, String password, String locale,String token,String type,String country_id) {

        // Phone is checked before password, so only the first empty field is reported, and no
        // request is sent.
        if(TextUtils.isEmpty(mobile_number)) {
            view.displayError(context.getString(R.string.validation_error_empty_phone));
            return;
        }

        if(TextUtils.isEmpty(password)) {
            view.displayError(context.getString(R.string.validation_error_empty_password));
            return;
        }

        if(view != null) {
            view.displayProgress();
        }


        // observeOn routes the callbacks below to the main thread, while subscribeOn runs the
        // request itself on the io pool, whatever order the two are written in.
        apiHelper.login(mobile_number, password,type,country_id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<RegisterResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterResponse response) {

                        if (response != null) {

                            if (response.getSuccess()) {

                                // Every preference write finishes before onLoginSuccess, so the
                                // view can read the saved user at once.
                                SharedPrefsHelper.getInstance().setType(context,type);
                                SharedPrefsHelper.getInstance().setLoggedIn(context, true);
                                // For type "client" the response's name is saved as the login user
                                // name; for any other type the user name field is saved instead.
                                if (type.equals("client")) {
                                    SharedPrefsHelper.getInstance().setLoginUserName(context,response.getData().getName());

                                }else {
                                    SharedPrefsHelper.getInstance().setLoginUserName(context,response.getData().getUserName());

                                }
                                SharedPrefsHelper.getInstance().setLoginUserEmail(context,response.getData().getEmail());
                                SharedPrefsHelper.getInstance().setLoginUserId(context,response.getData().getId());
                                SharedPrefsHelper.getInstance().setLoginUserPhone(context,response.getData().getMobile());
                                SharedPrefsHelper.getInstance().setLoginUserPassword(context,response.getData().getPassword());
                                SharedPrefsHelper.getInstance().setRole(context,response.getData().getRole());
                                 view.onLoginSuccess();

                            } else {
                                // An unsuccessful response shows the server's own message.
                                view.onLoginFailure(response.getmMsg());
                            }
                        } else {
                            view.onLoginFailure(context.getResources().getString(R.string.something_wrong));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show the throwable's message as a login
                        // failure.
                        view.onLoginFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getCountries() {




        // Countries are requested in the language captured at construction.
        apiHelper.getCountries(language).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CountryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountryResponse response) {

                        if (response != null) {

                            // Only a successful response reaches the view; an unsuccessful one
                            // calls no view method.
                            if (response.isSuccess()) {

                                view.onGetCountriesSuccess(response);

                            }
                        } else {
                            // A null response reuses the login failure callback with the generic
                            // error string.
                            view.onLoginFailure(context.getResources().getString(R.string.something_wrong));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onLoginFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
