/*
 * Fetches reservations for the logged-in user and entity and reports the outcome to a
 * CurrentOrdersView. The constructor captures the view, the context and the locale once. Each
 * getOrders call reads the user and entity ids from SharedPrefsHelper afresh and runs
 * getNextReservations with RxJava. A successful response hands its payload to onGetOrdersSuccess.
 * An unsuccessful or null response, or a stream error, reports the same localized message through
 * onGetOrdersFailed.
 */
package com.velleren.poolbhrowner.ui.fragment.reservations;

import android.content.Context;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.velleren.poolbhrowner.network.responses.ReservationResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CurrentOrdersPresenter implements CurrentOrdersContract.CurrentOrdersPresenter {

    CurrentOrdersContract.CurrentOrdersView view;
    Context context;
    APIService apiHelper;
    private String language;

    CurrentOrdersPresenter(CurrentOrdersContract.CurrentOrdersView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        // The locale is read once here, so a language change reaches requests only after a new
        // presenter is built, as happens when the fragment's view is created again.
        language = Util.getLocale(context);
    }

    @Override
    public void getOrders() {

        // subscribeOn runs the request on an io thread, and observeOn moves the Observer callbacks
        // to the main thread so the view may update widgets. Where subscribeOn sits in the chain
        // does not change this.
        apiHelper.getNextReservations(language, SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getEntityId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReservationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                // The cast requires getPayload to return an ArrayList or null. A
                                // null payload reaches the view, which shows its empty layout.
                                view.onGetOrdersSuccess((ArrayList<ReservationPayload>) response.getPayload());
                            } else {
                                view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));
                            }
                        } else {
                            view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors end here with the same generic message as an
                        // unsuccessful response.
                        view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
