/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime. Each
 * method maps to one relative path resolved against the Retrofit base URL and returns an RxJava
 * Observable, which sends its request only when subscribed and again on each new subscription.
 * Multipart POSTs send each @Part argument as a form part named by its annotation, while GETs put
 * @Query arguments in the URL, and Retrofit drops any query or part whose value is null. The
 * language travels three ways across these calls, as a {lang} path segment, a lang query or a lang
 * part, so callers must follow each method's own form. Response bodies are parsed into the named
 * classes by the converter the Retrofit instance was built with.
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

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {

    /**
     * type and country_id are sent as plain parts next to the credentials, and login, reset and
     * sign-up all parse the same RegisterResponse type.
     */
    @Multipart
    @POST("auth/login.php")
    Observable<RegisterResponse> login(@Part("mobile") String mobile, @Part("password") String password, @Part("type") String type, @Part("country_id") String country_id);

    /**
     * type is an int here, unlike login's String type, and Retrofit converts it before it becomes
     * a part.
     */
    @Multipart
    @POST("auth/reset-password.php")
    Observable<RegisterResponse> resetPassword(@Part("mobile") String mobile, @Part("password") String password, @Part("type") int type);

    @Multipart
    @POST("auth/register.php")
    Observable<RegisterResponse> signUp(@Part("mobile") String mobile, @Part("password") String password, @Part("email") String email,@Part("name") String name,@Part("country_id") String country_id);

    /**
     * Sends the same fields as signUp, but with client_id in place of country_id.
     */
    @Multipart
    @POST("auth/edit-profile.php")
    Observable<RegisterResponse> editProfile(@Part("mobile") String mobile, @Part("password") String password, @Part("email") String email,@Part("name") String name,@Part("client_id") String id);

    /**
     * lang fills the path segment and is URL-encoded. A null lang throws IllegalArgumentException
     * when the request is built, while a null query elsewhere is simply left out.
     */
    @GET("{lang}/home/GetAllCities")
    Observable<CitiesResponse> getCities(@Path("lang") String lang);

    @GET("auth/getCountries.php")
    Observable<CountryResponse> getCountries(@Query("lang") String lang);

    @GET("settings/about.php")
    Observable<AboutResponse> getAbout(@Query("lang") String lang);
    /**
     * Parses into AboutResponse like getAbout, so both pages share one body shape.
     */
    @GET("settings/real_estates.php?")
    Observable<AboutResponse> getRealEstate(@Query("lang") String lang);
    /**
     * Parses the body into PoolDatesResponse, the same type getDates uses.
     */
    @GET("settings/insurance-note.php")
    Observable<PoolDatesResponse> getNote(@Query("lang") String lang);

    @GET("settings/pravicy.php")
    Observable<TermsResponse> getTerms(@Query("lang") String lang);

    @GET("settings/contact.php")
    Observable<ContactUsResponse> getContactUs(@Query("lang") String lang);

    @GET("settings/googleAdmob.php?")
    Observable<AdMobResponse> checkGoogleAds(@Query("lang") String lang);

    @GET("categories")
    Observable<SectionsResponse> getSections(@Query("lang") String lang);

    /**
     * The longitude argument goes out under the query name long. When both lat and long are null,
     * Retrofit leaves them out and sends only the other filters.
     */
    @GET("categories/filter.php")
    Observable<OffersResponse> getItemsArranged(@Query("lang") String lang,@Query("category_id") String category_id,@Query("filter_id") String filter_id,@Query("client_id") String client_id,@Query("lat") String lat,@Query("long") String longitude);

    @GET("categories/filter-date.php")
    Observable<OffersResponse> getItemsFilter(@Query("lang") String lang,@Query("category_id") String category_id,@Query("client_id") String client_id,@Query("date") String date);

    /**
     * page is an int that Retrofit turns into text, so page 2 gives page=2 in the URL. The string
     * arguments are left out when null.
     */
    @GET("categories/entities.php")
    Observable<OffersResponse> getItemsBySection(@Query("lang") String lang, @Query("id") String id,@Query("client_id") String client_id,@Query("page") int page);

    @GET("entity")
    Observable<ItemDetailsResponse> getItemDetails(@Query("lang") String lang, @Query("entity_id") String entity_id, @Query("client_id") String client_id);

    // Booking
    @Multipart
    @POST("{lang}/Items/BookNow")
    Observable<ReviewsResponse> book(@Path("lang") String lang, @Part("item_id") String item_id,@Part("start_date") String start_date, @Part("end_date") String end_date, @Part("AccessToken") String access_token);

    /**
     * Requests the same endpoint with the same query names as getDates but parses the body as
     * AvailabilityResponse, so the two calls differ only in the model they fill.
     */
    @GET("entity/reservation-dates.php?")
    Observable<AvailabilityResponse> getTimes(@Query("type") String type, @Query("entity_id") String entity_id);

    /**
     * lang is a path segment here, while the city and date travel as multipart parts.
     */
    @Multipart
    @POST("{lang}/items/Search")
    Observable<OffersResponse> homeSearch(@Path("lang") String lang, @Part("item_city_id") String item_city_id, @Part("booking_date") String booking_date);

    @GET("entity/reservation-dates.php")
    Observable<PoolDatesResponse> getDates(@Query("type") String type,@Query("entity_id") String id);

    @GET("notifications")
    Observable<NotificationsResponse> getNotifications(@Query("lang") String lang);

    /**
     * The access token goes in the request body as the AccessToken part, not in a header, and
     * logout below does the same.
     */
    @Multipart
    @POST("{lang}/dashboard/MyReservation")
    Observable<ReservationsResponse> getReservations(@Path("lang") String lang,@Part("AccessToken") String token);

    @Multipart
    @POST("{lang}/dashboard/Logout")
    Observable<SuccessResponse> logout(@Path("lang") String lang, @Part("AccessToken") String token);

    /**
     * Sends only the verification_code part and parses an AccessTokenResponse; as with the other
     * {lang} posts, the language travels only in the path.
     */
    @Multipart
    @POST("{lang}/users/CreateAccessToken")
    Observable<AccessTokenResponse> getToken(@Path("lang") String lang, @Part("verification_code") String verification_code );

    /**
     * Here lang is a body part rather than a query, so a null lang is dropped from the form
     * instead of from the URL.
     */
    @Multipart
    @POST("entity/search.php")
    Observable<OffersResponse> search(@Part("lang") String lang, @Part("search") String search_key,@Part("client_id") String client_id);

    /**
     * Sends entity_id and client_id and parses the shared ReviewsResponse type that the review and
     * report posts also use.
     */
    @Multipart
    @POST("entity/favorite.php")
    Observable<ReviewsResponse> addFav(@Part("entity_id") String item_id,@Part("client_id") String client_id);

    @Multipart
    @POST("entity/add-review.php")
    Observable<ReviewsResponse> addReview(@Part("entity_id") String item_id,@Part("rate") String rate,@Part("comment") String comment,@Part("client_id") String client_id);

    @Multipart
    @POST("entity/delete-review.php")
    Observable<ReviewsResponse> deleteReview(@Part("review_id") String review_id,@Part("client_id") String client_id);

    /**
     * Carries the add-review parts plus review_id, while deleteReview needs only review_id and
     * client_id.
     */
    @Multipart
    @POST("entity/edit-review.php")
    Observable<ReviewsResponse> editReview(@Part("entity_id") String item_id,@Part("rate") String rate,@Part("comment") String comment,@Part("client_id") String client_id,@Part("review_id") String review_id);

    @Multipart
    @POST("entity/add-report.php")
    Observable<ReviewsResponse> addReport(@Part("entity_id") String item_id,@Part("comment") String comment,@Part("client_id") String client_id);

    @GET("entity/my-favorite.php")
    Observable<OffersResponse> getFav(@Query("client_id") String client_id,@Query("lang") String lang);

    @GET("entity/reviews.php?")
    Observable<RatingResponse> getReviews(@Query("entity_id") String id);

    @GET("entity/offers.php")
    Observable<OffersResponse> getOffers(@Query("lang") String lang,@Query("client_id") String id);

    @GET("entity/filter_types.php")
    Observable<FilterTypeResponse> getFilterTypes(@Query("lang") String lang);

    @GET("categories/search-types.php")
    Observable<ArrangeResponse> getArrangeTypes(@Query("lang") String lang);

    /**
     * Mixes two encodings: lang goes in the URL query while the eleven filter values go in the
     * multipart body. Any filter passed as null is left out of the form.
     */
    @Multipart
    @POST("entity/filter.php")
    Observable<OffersResponse> filter(@Query("lang") String lang,@Part("region") String region,@Part("type") String type,@Part("minPrice") String minPrice,@Part("maxPrice") String maxPrice
            ,@Part("capacitance") String capacitance,@Part("pool") String pool,@Part("amenities") String amenities,@Part("kitchenAmenities") String kitchenAmenities,
            @Part("bedroom") String bedroom,@Part("countBedrooms") String countBedrooms,@Part("name") String name);


    /**
     * The mobile argument is sent under the query name phone, while checkPhone sends its number
     * under the part name mobile.
     */
    @GET("auth/phone-verification.php?")
    Observable<Verify_Model> verify(@Query("phone") String mobile,@Query("lang") String lang);

    @Multipart
    @POST("auth/mobile-exist.php")
    Observable<CheckResponse> checkPhone(@Part("mobile") String phone,@Part("type") String type);

    /**
     * date and period are strings passed on as given, and no format is checked before the request
     * goes out.
     */
    @GET("entity/available.php")
    Observable<OffersResponse> searchByDate(@Query("lang") String lang,@Query("type") String type,@Query("date") String date,@Query("period") String period,@Query("client_id") String id);

    @GET("entity/price.php")
    Observable<PriceResponse> getPrice(@Query("entity_id") String entity_id,@Query("date") String date,@Query("period") String period,@Query("apply_periods") String apply_periods);

    /**
     * The previous and next reservation calls take the same three queries and parse the same
     * ReservationResponse; only the path differs.
     */
    @GET("user/previous-reservations.php")
    Observable<ReservationResponse> getPreviousReservations(@Query("lang") String lang,@Query("user_id") String id,@Query("entity_id") String entity_id);

    @GET("user/next-reservations.php")
    Observable<ReservationResponse> getNextReservations(@Query("lang") String lang,@Query("user_id") String id,@Query("entity_id") String entity_id);

    @GET("user/index.php")
    Observable<MyPoolsResponse> getPools(@Query("lang") String lang,@Query("user_id") String id);

    /**
     * Sends one date for one period. openPeriod below takes the same parts plus id, and both parse
     * MyPoolsResponse.
     */
    @Multipart
    @POST("user/close-period.php")
    Observable<MyPoolsResponse> closePeriod(@Part("entity_id") String entity_id,@Part("user_id") String id,@Part("period") String period,@Part("date") String date,@Part("type") String type);

    @Multipart
    @POST("user/open-period.php")
    Observable<MyPoolsResponse> openPeriod(@Part("entity_id") String entity_id,@Part("user_id") String id,@Part("period") String period,@Part("date") String date,@Part("type") String type,@Part("id") String period_id);

    /**
     * Posts to the reserve-period endpoint with many dates packed into the single dates_array
     * string part, so the caller must encode the list into that string first. openPeriods sends
     * the same parts to open-long-period.
     */
    @Multipart
    @POST("user/reserve-period.php")
    Observable<MyPoolsResponse> closePeriods(@Part("entity_id") String entity_id,@Part("user_id") String id,@Part("period") String period,@Part("dates_array") String dates,@Part("type") String type);

    @Multipart
    @POST("user/open-long-period.php")
    Observable<MyPoolsResponse> openPeriods(@Part("entity_id") String entity_id,@Part("user_id") String id,@Part("period") String period,@Part("dates_array") String dates,@Part("type") String type);

    /**
     * price, paid and remain are three separate string parts passed as given, so any relation
     * between them is up to the caller. user_name, notes, enterprise_name and insurance are sent
     * alongside the client details.
     */
    @Multipart
    @POST("user/add-reservation.php")
    Observable<ReviewsResponse> addReservation(@Part("entity_id") String entity_id,@Part("user_id") String id,@Part("period") String period,@Part("date") String date,@Part("price") String price,
                                               @Part("paid") String paid,@Part("remain") String remain,@Part("client_name") String client,@Part("client_mobile") String mobile,
                                               @Part("email") String email,@Part("user_name") String user_name,@Part("notes") String message,@Part("type") String type,@Part("enterprise_name") String ent_name,@Part("insurance") String insurance);

    /**
     * Changes the price for a single period on one date, with type sent alongside as in the period
     * posts.
     */
    @Multipart
    @POST("user/change-period-price.php")
    Observable<ReviewsResponse> changePeriodPrice(@Part("entity_id") String entity_id,@Part("period") String period,@Part("date") String date,@Part("type") String type,@Part("price") String price,@Part("user_id") String user_id);

    /**
     * Fetches one reservation chosen by id and type.
     */
    @GET("user/reservation-info.php")
    Observable<ReservationDetailsResponse> getReservation(@Query("lang") String lang,@Query("type") String type,@Query("id") String id);

    /**
     * Same part set as addReservation plus "id", which selects the reservation. receptionist sends
     * user_name.
     */
    @Multipart
    @POST("user/edit-reservation.php")
    Observable<ReviewsResponse> editReservation(@Part("entity_id") String entity_id,@Part("user_id") String user_id,@Part("period") String period,@Part("date") String date,@Part("price") String price,
                                          @Part("paid") String paid,@Part("remain") String remain,@Part("client_name") String client_name,@Part("client_mobile") String client_mobile,
                                          @Part("email") String email,@Part("user_name") String receptionist,@Part("notes") String notes,@Part("type") String type,@Part("enterprise_name") String enterprise_name,@Part("insurance") String insurance,@Part("id") String id);

    /**
     * lang travels as a multipart part here, and the reservation is named by the reservation_id
     * part rather than by id as in editReservation.
     */
    @Multipart
    @POST("user/delete-reservation.php")
    Observable<ReviewsResponse> deleteReservation( @Part("user_id") String user_id,@Part("type") String type,@Part("reservation_id") String id,@Part("lang") String lang);

}
