package com.velleren.poolbhrowner.network.service;

import com.velleren.poolbhrowner.network.models.AdMobResponse;
import com.velleren.poolbhrowner.network.responses.AboutResponse;
import com.velleren.poolbhrowner.network.responses.AccessTokenResponse;
import com.velleren.poolbhrowner.network.responses.ArrangeResponse;
import com.velleren.poolbhrowner.network.responses.AvailabilityResponse;
import com.velleren.poolbhrowner.network.responses.CheckResponse;
import com.velleren.poolbhrowner.network.responses.CitiesResponse;
import com.velleren.poolbhrowner.network.responses.ContactUsResponse;
import com.velleren.poolbhrowner.network.responses.CountryResponse;
import com.velleren.poolbhrowner.network.responses.FilterTypeResponse;
import com.velleren.poolbhrowner.network.responses.ItemDetailsResponse;
import com.velleren.poolbhrowner.network.responses.MyPoolsResponse;
import com.velleren.poolbhrowner.network.responses.NotificationsResponse;
import com.velleren.poolbhrowner.network.responses.OffersResponse;
import com.velleren.poolbhrowner.network.responses.PoolDatesResponse;
import com.velleren.poolbhrowner.network.responses.PriceResponse;
import com.velleren.poolbhrowner.network.responses.RatingResponse;
import com.velleren.poolbhrowner.network.responses.RegisterResponse;
import com.velleren.poolbhrowner.network.responses.ReservationDetailsResponse;
import com.velleren.poolbhrowner.network.responses.ReservationResponse;
import com.velleren.poolbhrowner.network.responses.ReservationsResponse;
import com.velleren.poolbhrowner.network.responses.ReviewsResponse;
import com.velleren.poolbhrowner.network.responses.SectionsResponse;
import com.velleren.poolbhrowner.network.responses.SuccessResponse;
import com.velleren.poolbhrowner.network.responses.TermsResponse;
import com.velleren.poolbhrowner.network.responses.Verify_Model;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Every call delegates to a Retrofit proxy of the same interface, so callers depend only on
 * APIService and share one configured HTTP client.
 */
public class APIServiceHelper implements APIService {

    private static APIServiceHelper instance;
    private APIService apiHelper;
    private Retrofit retrofit;

    /**
     * The first call builds the client and proxy; every later call returns that same object, so
     * settings made in buildService apply app-wide.
     */
    public static APIServiceHelper getInstance() {
        if (instance == null)
            instance = new APIServiceHelper();
        return instance;
    }

    /**
     * Private so getInstance is the only way to obtain the helper and its single client.
     */
    private APIServiceHelper() {
        buildService();
    }

    /**
     * Builds the HTTP client, converters and call adapter once; apiHelper is only usable after
     * this has run.
     */
    private void buildService() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Request lines only; bodies carry passwords and tokens
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings, instead of failing the whole response.
        Gson gson = new GsonBuilder().setLenient().create();

        // Connecting may take up to 60 seconds, and reading or writing a body up to 120 seconds,
        // before the Observable errors with a timeout.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).addInterceptor(interceptor).build();

        // Retrofit asks converter factories in the order they were added and uses the first that
        // accepts a type. Scalars comes first, so String and primitive bodies stay raw text and
        // everything else goes to the lenient Gson. Moving a Gson factory ahead of Scalars would
        // send plain strings through JSON parsing.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(System.getProperty("pool.api.url", "https://service.example/admin/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Produces the implementation that every override below forwards to, with arguments passed
        // through unchanged.
        apiHelper = retrofit.create(APIService.class);
    }

    @Override
    public Observable<SectionsResponse> getSections(String lang) {
        return apiHelper.getSections(lang);
    }

    @Override
    public Observable<AdMobResponse> checkGoogleAds(String token) {
        return apiHelper.checkGoogleAds(token);
    }

    @Override
    public Observable<CitiesResponse> getCities(String lang) {
        return apiHelper.getCities(lang);
    }

    @Override
    public Observable<ContactUsResponse> getContactUs(String lang) {
        return apiHelper.getContactUs(lang);
    }

    @Override
    public Observable<AboutResponse> getAbout(String lang) {
        return apiHelper.getAbout(lang);
    }

    @Override
    public Observable<AboutResponse> getRealEstate(String lang) {
        return apiHelper.getRealEstate(lang);
    }

    @Override
    public Observable<NotificationsResponse> getNotifications(String lang) {
        return apiHelper.getNotifications(lang);
    }

    @Override
    public Observable<TermsResponse> getTerms(String lang) {
        return apiHelper.getTerms(lang);
    }

    @Override
    public Observable<FilterTypeResponse> getFilterTypes(String lang) {
        return apiHelper.getFilterTypes(lang);
    }

    /**
     * Twelve feature flags are forwarded positionally, so their order here must match the
     * parameter order declared in APIService.
     */
    @Override
    public Observable<OffersResponse> filter(String lang, String beauty, String student, String hours_24, String with_boats, String Sauna,
                                             String fishing, String blackjack, String Prisoner, String Play_areas, String Stables, String voleyball) {
        return apiHelper.filter(lang, beauty, student, hours_24, with_boats, Sauna, fishing, blackjack, Prisoner, Play_areas, Stables, voleyball);

    }

    /**
     * The page arrives as an int here, while getItemsArranged and the reservation lists take the
     * page as a String.
     */
    @Override
    public Observable<OffersResponse> getItemsBySection(String lang, String id, String token, int page) {
        return apiHelper.getItemsBySection(lang, id, token, page);
    }

    @Override
    public Observable<OffersResponse> getItemsArranged(String lang, String section_id, String token, String append_home, String type, String page) {
        return apiHelper.getItemsArranged(lang, section_id, token, append_home, type, page);
    }

    @Override
    public Observable<ArrangeResponse> getArrangeTypes(String lang) {
        return apiHelper.getArrangeTypes(lang);
    }

    @Override
    public Observable<OffersResponse> getOffers(String lang, String id) {
        return apiHelper.getOffers(lang, id);
    }

    @Override
    public Observable<OffersResponse> getItemsFilter(String lang, String id, String token, String day) {
        return apiHelper.getItemsFilter(lang, id, token, day);
    }

    @Override
    public Observable<OffersResponse> search(String lang, String query, String token) {
        return apiHelper.search(lang, query, token);
    }

    @Override
    public Observable<OffersResponse> getFav(String lang, String token) {
        return apiHelper.getFav(lang, token);
    }

    @Override
    public Observable<AvailabilityResponse> getTimes(String lang, String id) {
        return apiHelper.getTimes(lang, id);
    }

    @Override
    public Observable<OffersResponse> homeSearch(String lang, String token, String query) {
        return apiHelper.homeSearch(lang, token, query);
    }

    @Override
    public Observable<ItemDetailsResponse> getItemDetails(String lang, String id, String token) {
        return apiHelper.getItemDetails(lang, id, token);
    }

    @Override
    public Observable<RatingResponse> getReviews(String lang) {
        return apiHelper.getReviews(lang);
    }

    @Override
    public Observable<RegisterResponse> login(String lang, String phone, String password, String deviceToken) {
        return apiHelper.login(lang, phone, password, deviceToken);
    }

    /**
     * The reset code is sent as an int, so any leading zeros a user typed are lost before the
     * request is made.
     */
    @Override
    public Observable<RegisterResponse> resetPassword(String lang, String phone, int code) {
        return apiHelper.resetPassword(lang, phone, code);
    }

    @Override
    public Observable<CheckResponse> checkPhone(String lang, String phone) {
        return apiHelper.checkPhone(lang, phone);
    }

    @Override
    public Observable<RegisterResponse> signUp(String lang, String userName, String phone, String password, String deviceToken) {
        return apiHelper.signUp(lang, userName, phone, password, deviceToken);
    }

    @Override
    public Observable<RegisterResponse> editProfile(String lang, String token, String name, String password, String notification) {
        return apiHelper.editProfile(lang, token, name, password, notification);
    }

    @Override
    public Observable<AccessTokenResponse> getToken(String lang, String user_id) {
        return apiHelper.getToken(lang, user_id);
    }

    @Override
    public Observable<SuccessResponse> logout(String locale, String token) {
        return apiHelper.logout(locale, token);
    }

    @Override
    public Observable<ReviewsResponse> addReview(String locale, String token, String item_id, String value) {
        return apiHelper.addReview(locale, token, item_id, value);
    }

    @Override
    public Observable<ReviewsResponse> editReview(String locale, String token, String review_id, String item_id, String value) {
        return apiHelper.editReview(locale, token, review_id, item_id, value);
    }

    /**
     * Only the review id and locale are sent; no user token accompanies the deletion.
     */
    @Override
    public Observable<ReviewsResponse> deleteReview(String locale, String review_id) {
        return apiHelper.deleteReview(locale, review_id);
    }

    /**
     * Unlike most calls, this one takes no language argument, only the token and item.
     */
    @Override
    public Observable<ReviewsResponse> addFav(String token, String item_id) {
        return apiHelper.addFav(token, item_id);
    }

    @Override
    public Observable<ReviewsResponse> addReport(String lang, String token, String item_id) {
        return apiHelper.addReport(lang, token, item_id);
    }

    @Override
    public Observable<ReviewsResponse> book(String lang, String name, String phone, String email, String item_id) {
        return apiHelper.book(lang, name, phone, email, item_id);
    }

    @Override
    public Observable<ReservationsResponse> getReservations(String locale, String token) {
        return apiHelper.getReservations(locale, token);
    }

    @Override
    public Observable<MyPoolsResponse> getPools(String locale, String token) {
        return apiHelper.getPools(locale, token);
    }

    @Override
    public Observable<ReservationResponse> getNextReservations(String locale, String token, String page) {
        return apiHelper.getNextReservations(locale, token, page);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservations(String locale, String token, String page) {
        return apiHelper.getPreviousReservations(locale, token, page);
    }

    @Override
    public Observable<MyPoolsResponse> closePeriod(String locale, String token, String period_id, String pool_id, String period_type) {
        return apiHelper.closePeriod(locale, token, period_id, pool_id, period_type);
    }

    /**
     * Fifteen values are forwarded positionally, ending with the all-day price and then the
     * reservation price; swapping adjacent String arguments compiles but sends the wrong fields.
     */
    @Override
    public Observable<ReviewsResponse> addReservation(String locale, String token, String period_id, String label, String pool_id, String start_date, String end_date,
                                                      String morning, String evening, String Allday, String slot_location, String slot_date, String slot_size, String allDayPrice,
                                                      String reservationPrice) {
        return apiHelper.addReservation(locale, token, period_id, label, pool_id, start_date, end_date, morning, evening, Allday, slot_location, slot_date, slot_size, allDayPrice, reservationPrice);
    }

    /**
     * The final three arguments are offer price, price and reservation id in that order; this
     * differs from addReservation, which ends with two prices and has no reservation id.
     */
    @Override
    public Observable<ReviewsResponse> editReservation(String locale, String token, String period_id, String label, String pool_id, String start_date, String end_date,
                                                       String morning, String evening, String Allday, String slot_location, String slot_date, String slot_size, String offer_price, String price,
                                                       String reservation_id) {
        return apiHelper.editReservation(locale, token, period_id, label, pool_id, start_date, end_date, morning, evening, Allday, slot_location, slot_date, slot_size, offer_price, price, reservation_id);
    }

    @Override
    public Observable<ReservationDetailsResponse> getReservation(String locale, String token, String reservation_id) {
        return apiHelper.getReservation(locale, token, reservation_id);
    }

    @Override
    public Observable<ReviewsResponse> deleteReservation(String locale, String token, String reservation_id, String pool_id) {
        return apiHelper.deleteReservation(locale, token, reservation_id, pool_id);
    }

    @Override
    public Observable<MyPoolsResponse> openPeriod(String locale, String token, String period_id, String pool_id, String period_type, String time) {
        return apiHelper.openPeriod(locale, token, period_id, pool_id, period_type, time);
    }

    @Override
    public Observable<Verify_Model> verify(String lang, String phone) {
        return apiHelper.verify(lang, phone);
    }

    @Override
    public Observable<CountryResponse> getCountries(String lang) {
        return apiHelper.getCountries(lang);
    }

    /**
     * Closes every period of a pool between the two dates. The token comes last here, unlike the
     * single-period closePeriod where it follows the locale.
     */
    @Override
    public Observable<MyPoolsResponse> closePeriods(String locale, String pool_id, String start_date, String end_date, String token) {
        return apiHelper.closePeriods(locale, pool_id, start_date, end_date, token);
    }

    @Override
    public Observable<MyPoolsResponse> openPeriods(String locale, String pool_id, String start_date, String end_date, String token) {
        return apiHelper.openPeriods(locale, pool_id, start_date, end_date, token);
    }

    /**
     * Applies one price across the date range; the token is again the final argument.
     */
    @Override
    public Observable<ReviewsResponse> changePeriodPrice(String locale, String pool_id, String start_date, String end_date, String price, String token) {
        return apiHelper.changePeriodPrice(locale, pool_id, start_date, end_date, price, token);
    }

    @Override
    public Observable<PriceResponse> getPrice(String locale, String id, String token, String time) {
        return  apiHelper.getPrice(locale, id, token, time);
    }

    @Override
    public Observable<OffersResponse> searchByDate(String locale, String id, String token, String date_from, String date_to) {
        return  apiHelper.searchByDate(locale, id, token, date_from, date_to);
    }

    @Override
    public Observable<PoolDatesResponse> getDates(String locale, String item_id) {
        return  apiHelper.getDates(locale, item_id);
    }

    /**
     * Takes only the locale yet shares the PoolDatesResponse type with getDates.
     */
    @Override
    public Observable<PoolDatesResponse> getNote(String locale) {
        return  apiHelper.getNote(locale);
    }

}
