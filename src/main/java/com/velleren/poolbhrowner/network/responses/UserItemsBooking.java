/*
 * Holds one booking record as Gson reads it from a JSON response. Each @SerializedName ties a
 * snake_case key to an m-prefixed field, and plain getters and setters expose the fields with no
 * conversion or checks. Dates and times stay as the raw strings the server sent. Five fields are
 * typed Object and take whatever JSON shape arrives, so callers must check the runtime type before
 * use. A key missing from the JSON leaves its field null.
 */
package com.velleren.poolbhrowner.network.responses;

import com.google.gson.annotations.SerializedName;

public class UserItemsBooking {
    @SerializedName("booking_cart_id")
    private String mBookingCartId;

    /**
     * Typed Object, so Gson fills it by JSON shape: a number becomes a Double, so a count of 3
     * arrives as 3.0, a quoted value becomes a String, and a JSON null leaves it null. Code that
     * needs an int must check the type and convert it.
     */
    @SerializedName("booking_count")
    private Object mBookingCount;

    /**
     * Kept as the server's text with no parsing, so any date arithmetic or comparison needs the
     * caller to parse it first.
     */
    @SerializedName("booking_datetime")
    private String mBookingDatetime;

    /**
     * A JSON object here arrives as a Gson map and an array as a list, because the field is Object
     * rather than a typed model.
     */
    @SerializedName("booking_details")
    private Object mBookingDetails;

    @SerializedName("booking_end_date")
    private String mBookingEndDate;

    @SerializedName("booking_id")
    private String mBookingId;

    @SerializedName("booking_item_id")
    private String mBookingItemId;

    @SerializedName("booking_name")
    private Object mBookingName;

    @SerializedName("booking_phone")
    private Object mBookingPhone;

    @SerializedName("booking_reason")
    private Object mBookingReason;

    /**
     * Start and end dates are separate strings, and nothing here checks that the start comes
     * before the end or that either one is present.
     */
    @SerializedName("booking_start_date")
    private String mBookingStartDate;

    @SerializedName("booking_status")
    private String mBookingStatus;

    @SerializedName("booking_type")
    private String mBookingType;

    @SerializedName("booking_user_id")
    private String mBookingUserId;

    @SerializedName("item_enter_time")
    private String mItemEnterTime;

    @SerializedName("item_name")
    private String mItemName;

    @SerializedName("item_out_time")
    private String mItemOutTime;

    public String getBookingCartId() {
        return mBookingCartId;
    }

    public void setBookingCartId(String bookingCartId) {
        mBookingCartId = bookingCartId;
    }

    /**
     * Returns the Object exactly as Gson built it, so callers should test with instanceof before
     * casting, or a mismatched shape fails with ClassCastException.
     */
    public Object getBookingCount() {
        return mBookingCount;
    }

    public void setBookingCount(Object bookingCount) {
        mBookingCount = bookingCount;
    }

    public String getBookingDatetime() {
        return mBookingDatetime;
    }

    public void setBookingDatetime(String bookingDatetime) {
        mBookingDatetime = bookingDatetime;
    }

    public Object getBookingDetails() {
        return mBookingDetails;
    }

    public void setBookingDetails(Object bookingDetails) {
        mBookingDetails = bookingDetails;
    }

    public String getBookingEndDate() {
        return mBookingEndDate;
    }

    public void setBookingEndDate(String bookingEndDate) {
        mBookingEndDate = bookingEndDate;
    }

    public String getBookingId() {
        return mBookingId;
    }

    public void setBookingId(String bookingId) {
        mBookingId = bookingId;
    }

    public String getBookingItemId() {
        return mBookingItemId;
    }

    public void setBookingItemId(String bookingItemId) {
        mBookingItemId = bookingItemId;
    }

    public Object getBookingName() {
        return mBookingName;
    }

    public void setBookingName(Object bookingName) {
        mBookingName = bookingName;
    }

    public Object getBookingPhone() {
        return mBookingPhone;
    }

    public void setBookingPhone(Object bookingPhone) {
        mBookingPhone = bookingPhone;
    }

    public Object getBookingReason() {
        return mBookingReason;
    }

    public void setBookingReason(Object bookingReason) {
        mBookingReason = bookingReason;
    }

    public String getBookingStartDate() {
        return mBookingStartDate;
    }

    public void setBookingStartDate(String bookingStartDate) {
        mBookingStartDate = bookingStartDate;
    }

    public String getBookingStatus() {
        return mBookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        mBookingStatus = bookingStatus;
    }

    public String getBookingType() {
        return mBookingType;
    }

    public void setBookingType(String bookingType) {
        mBookingType = bookingType;
    }

    public String getBookingUserId() {
        return mBookingUserId;
    }

    public void setBookingUserId(String bookingUserId) {
        mBookingUserId = bookingUserId;
    }

    public String getItemEnterTime() {
        return mItemEnterTime;
    }

    public void setItemEnterTime(String itemEnterTime) {
        mItemEnterTime = itemEnterTime;
    }

    public String getItemName() {
        return mItemName;
    }

    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    public String getItemOutTime() {
        return mItemOutTime;
    }

    public void setItemOutTime(String itemOutTime) {
        mItemOutTime = itemOutTime;
    }
}
