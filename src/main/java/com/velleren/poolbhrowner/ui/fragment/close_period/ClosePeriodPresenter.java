/*
 * Sends a close-period request for the logged-in user and maps the reply to the view. The success
 * flag of the MyPoolsResponse picks the success or failure callback, and each is given the server
 * message. Transport or parsing errors go to the failure callback with the exception text.
 */
package com.velleren.poolbhrowner.ui.fragment.close_period;

import android.content.Context;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.MyPoolsResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the close-period request and passes the server's success flag and message back to the
 * view.
 */
public class ClosePeriodPresenter implements ClosePeriodContract.ClosePeriodPresenter {

    /**
     * Only needed to look up the logged-in user id from shared preferences.
     */
    private Context context;
    private APIService apiHelper;
    private ClosePeriodContract.ClosePeriodView view;

    public ClosePeriodPresenter(Context context, ClosePeriodContract.ClosePeriodView view) {
        this.context = context;
        this.view = view;
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void closePeriod(String entity_id, String period, String date, String type) {
        // Here the user id is the second argument, before period, date and type, while the price
        // presenter passes it last. Work runs on an IO thread and results arrive on the main
        // thread.
        apiHelper.closePeriod(entity_id, SharedPrefsHelper.getInstance().getLoginUserId(context), period, date, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                view.onClosePeriodSuccess(response.getMsg());
                            } else {
                                view.onClosePeriodFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message may be null, which reaches the view as a null
                        // error.
                        view.onClosePeriodFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
