/*
 * Builds a single Retrofit client for the APIService endpoints and forwards every interface method
 * to it unchanged. The constructor runs buildService once; it sets up logging, lenient Gson
 * parsing and OkHttp timeouts, then generates the proxy stored in apiHelper. Each override returns
 * that proxy's Observable as it is, with no mapping, threading or error handling. Callers obtain
 * the object through getInstance and must subscribe to a returned Observable before any request
 * goes out.
 */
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
 * Implements APIService itself, so code written against the interface can take this helper and
 * never touch Retrofit directly.
 */
public class APIServiceHelper implements APIService {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one
     * OkHttp client and its connection pool.
     */
    private static APIServiceHelper instance;
    /**
     * The Retrofit-generated implementation that every override delegates to; buildService assigns
     * it before the constructor returns.
     */
    private APIService apiHelper;
    /**
     * Holds the configured Retrofit instance built in buildService.
     */
    private Retrofit retrofit;

    /**
     * The first call decides the configuration for the whole process: the base URL is read from
     * the system property at that moment, so setting pool.api.url after the first call has no
     * effect.
     */
    public static APIServiceHelper getInstance() {
        if (instance == null)
            instance = new APIServiceHelper();
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the helper.
     */
    private APIServiceHelper() {
        buildService();
    }

    /**
     * The steps must run in this order: the interceptor and Gson instance are built first because
     * the client and the converters take them, and create can run only on the finished Retrofit.
     */
    private void buildService() {

        // Logs each request and response line with its status and timing, but no headers or
        // bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Request lines only; bodies carry passwords and tokens
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();

        // A slow call may wait up to 60 seconds to connect and then up to 120 seconds for each
        // read and write, so an Observable can take minutes to fail with a timeout error.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).addInterceptor(interceptor).build();

        // Retrofit consults converter factories in the order they are added. A String or primitive
        // body therefore goes through the scalars converter, and every other type goes through the
        // lenient Gson instance. Endpoint paths in APIService resolve against the base URL, which
        // Retrofit requires to end with a slash, as the default does.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .baseUrl(System.getProperty("pool.api.url", "https://service.example/admin/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Generates the implementation from the annotations on APIService; a bad annotation
        // surfaces as an exception when the method is first called, not here.
        apiHelper = retrofit.create(APIService.class);
    }

    /**
     * Like every override below, this returns a cold RxJava Observable: no request is made until
     * it is subscribed, and each new subscription sends the request again.
     */
    @Override
    public Observable<SectionsResponse> getSections(String lang) {
        return apiHelper.getSections(lang);
    }

    @Override
    public Observable<AdMobResponse> checkGoogleAds(String lang) {
        return apiHelper.checkGoogleAds(lang);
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

    /**
     * Uses the same AboutResponse model as getAbout, so both endpoints are parsed into identical
     * fields.
     */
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
     * Twelve values are forwarded positionally, so their order here must match the
     * parameter order declared in APIService.
     */
    @Override
    public Observable<OffersResponse> filter(String lang, String region, String type, String minPrice, String maxPrice, String capacitance,
                                             String pool, String amenities, String kitchenAmenities, String bedroom, String countBedrooms, String name) {
        return apiHelper.filter(lang, region, type, minPrice, maxPrice, capacitance, pool, amenities, kitchenAmenities, bedroom, countBedrooms, name);

    }

    /**
     * The page arrives as an int here, while the other arguments are Strings.
     */
    @Override
    public Observable<OffersResponse> getItemsBySection(String lang, String id, String client_id, int page) {
        return apiHelper.getItemsBySection(lang, id, client_id, page);
    }

    /**
     * Location is passed as two Strings, latitude and then longitude; the helper does no number
     * formatting.
     */
    @Override
    public Observable<OffersResponse> getItemsArranged(String lang, String category_id, String filter_id, String client_id, String lat, String longitude) {
        return apiHelper.getItemsArranged(lang, category_id, filter_id, client_id, lat, longitude);
    }

    @Override
    public Observable<ArrangeResponse> getArrangeTypes(String lang) {
        return apiHelper.getArrangeTypes(lang);
    }

    @Override
    public Observable<OffersResponse> getOffers(String lang, String id) {
        return apiHelper.getOffers(lang, id);
    }

    /**
     * The date is forwarded as an already formatted String; its format is set by the caller, not
     * here.
     */
    @Override
    public Observable<OffersResponse> getItemsFilter(String lang, String category_id, String client_id, String date) {
        return apiHelper.getItemsFilter(lang, category_id, client_id, date);
    }

    @Override
    public Observable<OffersResponse> search(String lang, String search_key, String client_id) {
        return apiHelper.search(lang, search_key, client_id);
    }

    /**
     * The argument order is reversed here: the client id comes first and the language second,
     * unlike most calls that start with the language.
     */
    @Override
    public Observable<OffersResponse> getFav(String client_id, String lang) {
        return apiHelper.getFav(client_id, lang);
    }

    /**
     * Takes no language; the type chooses what kind of entity the id refers to.
     */
    @Override
    public Observable<AvailabilityResponse> getTimes(String type, String entity_id) {
        return apiHelper.getTimes(type, entity_id);
    }

    @Override
    public Observable<OffersResponse> homeSearch(String lang, String item_city_id, String booking_date) {
        return apiHelper.homeSearch(lang, item_city_id, booking_date);
    }

    @Override
    public Observable<ItemDetailsResponse> getItemDetails(String lang, String entity_id, String client_id) {
        return apiHelper.getItemDetails(lang, entity_id, client_id);
    }

    /**
     * The response type is RatingResponse, while addReview and editReview return ReviewsResponse.
     */
    @Override
    public Observable<RatingResponse> getReviews(String id) {
        return apiHelper.getReviews(id);
    }

    /**
     * The password is forwarded as plain text, and the BASIC log level keeps it out of the logs.
     */
    @Override
    public Observable<RegisterResponse> login(String mobile, String password, String type, String country_id) {
        return apiHelper.login(mobile, password, type, country_id);
    }

    /**
     * The type is sent as an int here, while checkPhone takes it as a String.
     */
    @Override
    public Observable<RegisterResponse> resetPassword(String mobile, String password, int type) {
        return apiHelper.resetPassword(mobile, password, type);
    }

    /**
     * The type is a String here; resetPassword sends it as an int.
     */
    @Override
    public Observable<CheckResponse> checkPhone(String phone, String type) {
        return apiHelper.checkPhone(phone, type);
    }

    @Override
    public Observable<RegisterResponse> signUp(String mobile, String password, String email, String name, String country_id) {
        return apiHelper.signUp(mobile, password, email, name, country_id);
    }

    @Override
    public Observable<RegisterResponse> editProfile(String mobile, String password, String email, String name, String id) {
        return apiHelper.editProfile(mobile, password, email, name, id);
    }

    /**
     * The verification code is exchanged for an AccessTokenResponse; logout, getReservations and
     * book later take a token argument.
     */
    @Override
    public Observable<AccessTokenResponse> getToken(String lang, String verification_code) {
        return apiHelper.getToken(lang, verification_code);
    }

    @Override
    public Observable<SuccessResponse> logout(String locale, String token) {
        return apiHelper.logout(locale, token);
    }

    /**
     * The write calls from here through book, and the reservation add, edit and delete calls, all
     * parse their reply into ReviewsResponse, so callers read success the same way for each.
     */
    @Override
    public Observable<ReviewsResponse> addReview(String item_id, String rate, String comment, String client_id) {
        return apiHelper.addReview(item_id, rate, comment, client_id);
    }

    @Override
    public Observable<ReviewsResponse> editReview(String item_id, String rate, String comment, String client_id, String review_id) {
        return apiHelper.editReview(item_id, rate, comment, client_id, review_id);
    }

    /**
     * Only the review id and the client id are sent.
     */
    @Override
    public Observable<ReviewsResponse> deleteReview(String review_id, String client_id) {
        return apiHelper.deleteReview(review_id, client_id);
    }

    /**
     * Unlike most calls, this one takes no language argument, only the item and the client id.
     */
    @Override
    public Observable<ReviewsResponse> addFav(String item_id, String client_id) {
        return apiHelper.addFav(item_id, client_id);
    }

    @Override
    public Observable<ReviewsResponse> addReport(String item_id, String comment, String client_id) {
        return apiHelper.addReport(item_id, comment, client_id);
    }

    /**
     * The start and end dates and the access token are forwarded as Strings after the language and
     * the item id.
     */
    @Override
    public Observable<ReviewsResponse> book(String lang, String item_id, String start_date, String end_date, String access_token) {
        return apiHelper.book(lang, item_id, start_date, end_date, access_token);
    }

    @Override
    public Observable<ReservationsResponse> getReservations(String locale, String token) {
        return apiHelper.getReservations(locale, token);
    }

    @Override
    public Observable<MyPoolsResponse> getPools(String locale, String id) {
        return apiHelper.getPools(locale, id);
    }

    /**
     * Shares its signature and response type with getPreviousReservations; only the endpoint
     * chosen by the interface differs.
     */
    @Override
    public Observable<ReservationResponse> getNextReservations(String locale, String id, String entity_id) {
        return apiHelper.getNextReservations(locale, id, entity_id);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservations(String locale, String id, String entity_id) {
        return apiHelper.getPreviousReservations(locale, id, entity_id);
    }

    /**
     * The entity id comes first and the user id second, the same as in openPeriod, closePeriods
     * and openPeriods.
     */
    @Override
    public Observable<MyPoolsResponse> closePeriod(String entity_id, String id, String period, String date, String type) {
        return apiHelper.closePeriod(entity_id, id, period, date, type);
    }

    /**
     * Fifteen values are forwarded positionally, ending with the enterprise name and then the
     * insurance; swapping adjacent String arguments compiles but sends the wrong fields.
     */
    @Override
    public Observable<ReviewsResponse> addReservation(String entity_id, String id, String period, String date, String price, String paid, String remain,
                                                      String client, String mobile, String email, String user_name, String message, String type, String ent_name,
                                                      String insurance) {
        return apiHelper.addReservation(entity_id, id, period, date, price, paid, remain, client, mobile, email, user_name, message, type, ent_name, insurance);
    }

    /**
     * The final three arguments are enterprise name, insurance and reservation id in that order;
     * this differs from addReservation, which ends with the insurance and has no reservation id.
     */
    @Override
    public Observable<ReviewsResponse> editReservation(String entity_id, String user_id, String period, String date, String price, String paid, String remain,
                                                       String client_name, String client_mobile, String email, String receptionist, String notes, String type, String enterprise_name, String insurance,
                                                       String id) {
        return apiHelper.editReservation(entity_id, user_id, period, date, price, paid, remain, client_name, client_mobile, email, receptionist, notes, type, enterprise_name, insurance, id);
    }

    @Override
    public Observable<ReservationDetailsResponse> getReservation(String locale, String type, String id) {
        return apiHelper.getReservation(locale, type, id);
    }

    /**
     * The language is the last argument here, while getReservation takes it first.
     */
    @Override
    public Observable<ReviewsResponse> deleteReservation(String user_id, String type, String id, String lang) {
        return apiHelper.deleteReservation(user_id, type, id, lang);
    }

    /**
     * Matches closePeriod with one extra trailing period_id.
     */
    @Override
    public Observable<MyPoolsResponse> openPeriod(String entity_id, String id, String period, String date, String type, String period_id) {
        return apiHelper.openPeriod(entity_id, id, period, date, type, period_id);
    }

    @Override
    public Observable<Verify_Model> verify(String mobile, String lang) {
        return apiHelper.verify(mobile, lang);
    }

    @Override
    public Observable<CountryResponse> getCountries(String lang) {
        return apiHelper.getCountries(lang);
    }

    /**
     * Closes the period on each date listed in one dates_array value. The arguments come in the
     * same order as for the single-date closePeriod.
     */
    @Override
    public Observable<MyPoolsResponse> closePeriods(String entity_id, String id, String period, String dates, String type) {
        return apiHelper.closePeriods(entity_id, id, period, dates, type);
    }

    /**
     * Mirrors closePeriods: same five arguments in the same order, with dates carrying the full
     * set of dates.
     */
    @Override
    public Observable<MyPoolsResponse> openPeriods(String entity_id, String id, String period, String dates, String type) {
        return apiHelper.openPeriods(entity_id, id, period, dates, type);
    }

    /**
     * Applies one price to the period on the given date; the user id is the final argument.
     */
    @Override
    public Observable<ReviewsResponse> changePeriodPrice(String entity_id, String period, String date, String type, String price, String user_id) {
        return apiHelper.changePeriodPrice(entity_id, period, date, type, price, user_id);
    }

    /**
     * The apply_periods String is forwarded untouched after the period; the computed price arrives
     * in PriceResponse.
     */
    @Override
    public Observable<PriceResponse> getPrice(String entity_id, String date, String period, String apply_periods) {
        return  apiHelper.getPrice(entity_id, date, period, apply_periods);
    }

    /**
     * The locale comes first and the id last, after the type, date and period filters.
     */
    @Override
    public Observable<OffersResponse> searchByDate(String locale, String type, String date, String period, String id) {
        return  apiHelper.searchByDate(locale, type, date, period, id);
    }

    /**
     * Returns a PoolDatesResponse for the given type and id; getNote uses the same response model.
     */
    @Override
    public Observable<PoolDatesResponse> getDates(String type, String id) {
        return  apiHelper.getDates(type, id);
    }

    /**
     * Takes only the locale and parses its reply into the same PoolDatesResponse as getDates.
     */
    @Override
    public Observable<PoolDatesResponse> getNote(String locale) {
        return  apiHelper.getNote(locale);
    }

}
