/*
 * Fetches past reservations for the logged-in user and entity and reports them to a
 * PreviousOrdersView. The view, the context and the locale are fixed at construction. The user and
 * entity ids are read from SharedPrefsHelper on each getOrders call. getPreviousReservations runs
 * on the RxJava io scheduler, and its result is delivered on the Android main thread. A successful
 * response passes its payload to onGetOrdersSuccess. A null or unsuccessful response, or an error,
 * sends one localized message to onGetOrdersFailed.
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

public class PreviousOrdersPresenter implements PreviousOrdersContract.PreviousOrdersPresenter {

    PreviousOrdersContract.PreviousOrdersView view;
    Context context;
    APIService apiHelper;
    private String language;


    PreviousOrdersPresenter(PreviousOrdersContract.PreviousOrdersView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        // Captured once, so a later language change applies only after a new presenter is created
        // with a new fragment view.
        language = Util.getLocale(context);
    }

    @Override
    public void getOrders() {

        // subscribeOn places the network call on an io thread, and observeOn delivers onNext and
        // onError on the main thread where the view edits widgets.
        apiHelper.getPreviousReservations(language, SharedPrefsHelper.getInstance().getLoginUserId(context), SharedPrefsHelper.getInstance().getEntityId(context))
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
                                // The cast works only when getPayload returns an ArrayList or
                                // null. A null payload makes the fragment show its empty layout.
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
                        // Any stream error gets the same generic message as a response that
                        // reports failure.
                        view.onGetOrdersFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
