/*
 * Takes the entity, period, date, type and price chosen in the view, adds the logged-in user id
 * from shared preferences, and calls the API. The reply's success flag picks the view callback,
 * and the server message is passed through unchanged. A network or parsing error goes to the
 * failure callback with the exception text.
 */
package com.velleren.poolbhrowner.ui.fragment.change_period_price;

import android.content.Context;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.ReviewsResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the new price of one period of a day and reports the server's answer to the view.
 */
public class ChangePeriodPricePresenter implements ChangePeriodPriceContract.ChangePricePresenter {

    /**
     * Used only to read the logged-in user id when a request is sent.
     */
    private Context context;
    private APIService apiHelper;
    private ChangePeriodPriceContract.ChangePriceView view;

    public ChangePeriodPricePresenter(Context context, ChangePeriodPriceContract.ChangePriceView view) {
        this.context = context;
        this.view = view;
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void changePeriodPrice(String entity_id, String period, String date, String type, String price) {
        // subscribeOn applies wherever it sits in the chain, so the call runs on an IO thread and
        // results still arrive on the main thread.
        apiHelper.changePeriodPrice(entity_id, period, date, type, price, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        if (response != null) {
                            if (response.isSuccess()) {
                                view.onChangePriceSuccess(response.getMsg());
                            } else {
                                view.onChangePriceFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null, so the view may receive a null error text.
                        view.onChangePriceFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
