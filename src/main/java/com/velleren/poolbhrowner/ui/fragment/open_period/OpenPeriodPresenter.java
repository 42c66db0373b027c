/*
 * Sends the open-period request on an IO thread with the logged-in user's id added, and delivers
 * the result to the view on the main thread. A non-null reply flagged successful goes to
 * onOpenPeriodSuccess, and any other non-null reply or an error goes to onOpenPeriodFailed,
 * carrying the server or exception message.
 */
package com.velleren.poolbhrowner.ui.fragment.open_period;

import android.content.Context;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.MyPoolsResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OpenPeriodPresenter implements OpenPeriodContract.OpenPeriodPresenter {

    private Context context;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private OpenPeriodContract.OpenPeriodView view;
    private String language;

    public OpenPeriodPresenter(Context context, OpenPeriodContract.OpenPeriodView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void openPeriod(String entity_id, String period, String date, String type, String res_id) {
        // The user id comes from stored preferences and sits second in the argument list, between
        // entity and period. The Disposable is not kept, so the call cannot be cancelled from
        // here.
        apiHelper.openPeriod(entity_id, SharedPrefsHelper.getInstance().getLoginUserId(context), period, date, type, res_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // A null reply produces no callback, so the screen gets neither a toast
                        // nor navigation.
                        if (response != null) {
                            if (response.getSuccess()) {
                                view.onOpenPeriodSuccess(response.getMsg());
                            } else {
                                view.onOpenPeriodFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may be null; it is passed to the view unchanged.
                        view.onOpenPeriodFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
