/*
 * Loads and cancels a reservation on an IO thread and reports to the view on the main thread.
 * Loading passes the stored language, type and id, and forwards only a successful payload; any
 * other reply or error is dropped. Cancelling adds the logged-in user id. It forwards the server
 * message on success or failure, and the exception message on error.
 */
package com.velleren.poolbhrowner.ui.fragment.reservation_details;

import android.content.Context;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.ReservationDetailsResponse;
import com.velleren.poolbhrowner.network.responses.ReviewsResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReservationDetailsPresenter implements ReservationDetailsContract.resPresenter {

    private Context context;
    private SharedPrefsHelper prefsHelper;
    private APIService apiHelper;
    private ReservationDetailsContract.resView view;
    private String language;

    public ReservationDetailsPresenter(Context context, ReservationDetailsContract.resView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getReservation(String type, String res_id) {
        // The argument order here is language, type, id, while deleteReservation uses user id,
        // type, id, language.
        apiHelper.getReservation( SharedPrefsHelper.getInstance().getLanguage(context), type, res_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReservationDetailsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReservationDetailsResponse response) {
                        // A failed or null reply is silent, so the screen keeps the reservation it
                        // already shows.
                        if (response != null &&   response.getSuccess()) {
                                view.onGetReservationSuccess(response.getPayload());
                        }
                    }

                    // Errors are swallowed too, because the contract has no failure callback for
                    // loading.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteReservation(String type, String res_id) {
        // The Disposable is not stored, so the request keeps running if the screen closes. The
        // view's callbacks check the activity before acting.
        apiHelper.deleteReservation(SharedPrefsHelper.getInstance().getLoginUserId(context),type,res_id, SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse response) {
                        // A null reply gives no callback at all.
                        if (response != null ) {
                            if (response.isSuccess()) {
                                view.onDeleteReservationSuccess(response.getMsg());
                            }else {
                                view.onDeleteReservationFailed(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Throwable.getMessage may be null; it is passed on unchanged.
                        view.onDeleteReservationFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
