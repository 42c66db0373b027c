/*
 * Sends reservation and price requests through APIService on the io scheduler and hands the
 * results to the view on the Android main thread. addReservation adds the logged-in user id read
 * from SharedPrefsHelper at call time. getPrice always sends "1" as its last argument. A
 * successful reservation goes to onAddResSuccess, a failed one to onAddResFailed, and a successful
 * price to onGetPriceSuccess. Errors from either request are reported through onAddResFailed.
 */
package com.velleren.poolbhrowner.ui.fragment.add_reservation;

import android.content.Context;

import com.velleren.poolbhrowner.local.SharedPrefsHelper;
import com.velleren.poolbhrowner.network.responses.PriceResponse;
import com.velleren.poolbhrowner.network.responses.ReviewsResponse;
import com.velleren.poolbhrowner.network.service.APIService;
import com.velleren.poolbhrowner.network.service.APIServiceHelper;
import com.velleren.poolbhrowner.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddReservationPresenter implements AddReservationContract.AddResPresenter {

    private Context context;
    private AddReservationContract.AddResView view;
    private APIService apiHelper;
    private SharedPrefsHelper prefsHelper;
    private String language;

    /**
     * Takes the shared SharedPrefsHelper and APIService instances and reads the locale once when
     * the presenter is built.
     */
    public AddReservationPresenter(Context context, AddReservationContract.AddResView view) {
        this.context = context;
        this.view = view;
        prefsHelper = SharedPrefsHelper.getInstance();
        language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }
    @Override
    public void addReservation(String entity_id, String period, String date, String price, String paid, String remain_price, String res_name, String res_phone, String res_email, String res_responsible, String notes,String type,String enterprise,String insurance) {
        // The user id comes from shared preferences, so a logged-out state sends whatever
        // getLoginUserId returns for it.
        this.apiHelper.addReservation(entity_id,
                SharedPrefsHelper.getInstance().getLoginUserId(context),
                period, date,
                price, paid,
                remain_price, res_name,
                res_phone, res_email,
                res_responsible, notes,
                type,enterprise,insurance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReviewsResponse addResResponse) {
                        // A null response produces no callback, so the view shows nothing in that
                        // case.
                        if(addResResponse != null){
                            if (addResResponse.isSuccess() ){
                                // The server message is passed on unchanged and shown in the
                                // toast.
                                view.onAddResSuccess(addResResponse.getMsg());
                            }else{
                                view.onAddResFailed(addResResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures reach the view as the throwable's message.
                        view.onAddResFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    @Override
    public void getPrice(String id, String date, String period) {
        // The fixed fourth argument "1" is sent with every price request, whatever the entity
        // type.
        this.apiHelper.getPrice(id, date, period, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PriceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PriceResponse response) {
                        // Failed price requests are dropped silently; the view keeps its old
                        // price. Network or parsing errors are shown as on submit.
                        if(response != null && response.getmSuccess() ){
                            // The price string is passed as received, separators included; the
                            // view strips commas before doing arithmetic.
                            view.onGetPriceSuccess(response.getmPayload().getPrice());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onAddResFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
