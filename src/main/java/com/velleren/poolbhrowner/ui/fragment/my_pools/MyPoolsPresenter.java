/*
 * Talks to APIService for the pools screen and reports results to a MyPoolsContract view. Each
 * method sends the request with the stored login user id, runs it on the io scheduler and delivers
 * the result on the main thread. A success flag in the response picks the success or failure
 * callback. openPeriods reports through the same close-period callbacks as closePeriods, so the
 * view cannot tell which call finished.
 */
package com.velleren.poolbhrowner.ui.fragment.my_pools;

import android.content.Context;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.MyPoolsResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no result state; each call only forwards its outcome to the view.
 */
public class MyPoolsPresenter implements MyPoolsContract.MyPoolsPresenter {

    private Context context ;
    private MyPoolsContract.MyPoolsView view;
    private SharedPrefsHelper prefsHelper;
    private String language;
    private APIService apiHelper;

    public MyPoolsPresenter(Context context, MyPoolsContract.MyPoolsView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper= SharedPrefsHelper.getInstance();
        // The language is read once here, so a later change takes effect only in a new presenter.
        this.language = Util.getLocale(context);
        this.apiHelper = APIServiceHelper.getInstance();
    }
    @Override
    public void getPools() {
        // The login user id is read from preferences on each call, not cached.
        apiHelper.getPools(language, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // Both a null response and a server failure end in onPoolsListFailed. Only
                        // a null response uses the generic something_wrong text.
                        if (response !=null) {
                            if (response.getSuccess())
                                view.onPoolsListReturnedSuccessfully(response.getPayload());
                            else
                                view.onPoolsListFailed(response.getMsg());
                        }   else
                            view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));



                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors also show the generic text rather than the
                        // exception message.
                        view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void openPeriod(String entity_id,String period,String date,String type,String res_id) {
        apiHelper.openPeriod(entity_id,SharedPrefsHelper.getInstance().getLoginUserId(context),period,date,type,res_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // A null response triggers no callback, so the view gets neither success
                        // nor failure.
                        if (response !=null) {
                            if (response.getSuccess())
                                view.onOpenPeriodSuccess(response.getMsg());
                            else
                                view.onOpenPeriodFailed(response.getMsg());
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message goes to the view as is and may be null.
                        view.onOpenPeriodFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void closePeriods(String entity_id,String period,String dates,String type) {
        // dates is passed to the API exactly as the caller built it.
        apiHelper.closePeriods(entity_id,SharedPrefsHelper.getInstance().getLoginUserId(context),period,dates,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        // As in openPeriod, a null response produces no callback.
                        if (response !=null) {
                            if (response.getSuccess())
                                view.onClosePeriodsSuccess(response.getMsg());
                            else
                                view.onClosePeriodsFailed(response.getMsg());
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onClosePeriodsFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void openPeriods(String entity_id,String period,String dates,String type) {
        // Uses the same observer shape as closePeriods, including null handling and error
        // messages.
        apiHelper.openPeriods(entity_id,SharedPrefsHelper.getInstance().getLoginUserId(context),period,dates,type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MyPoolsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyPoolsResponse response) {
                        if (response !=null) {
                            if (response.getSuccess())
                                view.onClosePeriodsSuccess(response.getMsg());
                            else
                                view.onClosePeriodsFailed(response.getMsg());
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onClosePeriodsFailed(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
