/*
 * Holds one pool listing as Gson reads it from JSON: each @SerializedName key fills the matching
 * private field by reflection, and the getters and setters only read and replace those fields.
 * Every field is a String, so Gson stores JSON numbers and booleans as their text; for example, a
 * price sent as 25 becomes "25", and callers parse values themselves. Keys missing from the JSON
 * leave their fields null, because Gson builds the object through the implicit no-argument
 * constructor and sets only the keys it finds. Implementing Serializable lets Java serialization
 * write out and restore the whole object with all its String fields.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class ReservationPoolInfo implements Serializable {

    /**
     * The plain address and its Arabic and English variants come from three separate keys. Nothing
     * here falls back from one to another, so a listing may carry some of them and null for the
     * rest.
     */
    @SerializedName("address")
    private String mAddress;
    @SerializedName("address_ar")
    private String mAddressAr;
    @SerializedName("address_en")
    private String mAddressEn;
    @SerializedName("amenities")
    private String mAmenities;
    @SerializedName("arrangement")
    private String mArrangement;
    @SerializedName("bedroom")
    private String mBedroom;
    /**
     * The JSON key is spelled "capacitance", and the getter follows that spelling; changing the
     * annotation leaves this value null after parsing.
     */
    @SerializedName("capacitance")
    private String mCapacitance;
    @SerializedName("check_availability")
    private String mCheckAvailability;
    @SerializedName("check_in_am")
    private String mCheckInAm;
    @SerializedName("check_in_pm")
    private String mCheckInPm;
    @SerializedName("check_out_am")
    private String mCheckOutAm;
    @SerializedName("check_out_pm")
    private String mCheckOutPm;
    @SerializedName("code")
    private String mCode;
    /**
     * Rules arrive only under Arabic and English keys. Name, address and description differ,
     * because each of them also has an unsuffixed key.
     */
    @SerializedName("condition_rules_ar")
    private String mConditionRulesAr;
    @SerializedName("condition_rules_en")
    private String mConditionRulesEn;
    /**
     * This key and kitchenAmenities are camelCase while the rest are snake_case. The annotation
     * text must match the JSON key exactly, including case, or the field stays null.
     */
    @SerializedName("countBedrooms")
    private String mCountBedrooms;
    /**
     * Kept as raw text with no date format applied here, so any parsing into a date type happens
     * in callers.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("desc_ar")
    private String mDescAr;
    @SerializedName("desc_en")
    private String mDescEn;
    @SerializedName("description")
    private String mDescription;
    /**
     * Discounts, like price and price_weekend, are strings, so arithmetic needs parsing first. A
     * null or non-numeric value makes Integer.parseInt or Double.parseDouble throw.
     */
    @SerializedName("discount")
    private String mDiscount;
    @SerializedName("display")
    private String mDisplay;
    @SerializedName("family")
    private String mFamily;
    /**
     * Identifiers such as id, region_id and user_id stay strings even when the server sends
     * numbers, so comparing them with ints requires parsing.
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("kitchenAmenities")
    private String mKitchenAmenities;
    /**
     * Coordinates are stored as text, so a map position needs Double.parseDouble on both lat_loca
     * and long_loca. That call throws on null or malformed values.
     */
    @SerializedName("lat_loca")
    private String mLatLoca;
    @SerializedName("long_loca")
    private String mLongLoca;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    @SerializedName("name_ar")
    private String mNameAr;
    @SerializedName("name_en")
    private String mNameEn;
    @SerializedName("pool")
    private String mPool;
    /**
     * Price and price_weekend are independent keys, and no field here is derived from another. A
     * discounted amount must therefore be computed by callers from price and discount.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("price_weekend")
    private String mPriceWeekend;
    @SerializedName("region_id")
    private String mRegionId;
    @SerializedName("space")
    private String mSpace;
    @SerializedName("type")
    private String mType;
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("views")
    private String mViews;
    @SerializedName("weekend_discount")
    private String mWeekendDiscount;
    @SerializedName("whatsapp")
    private String mWhatsapp;

    /**
     * Getters and setters only read and assign fields. Gson writes the fields directly by
     * reflection during parsing, so logic added to a setter does not run when a response is
     * parsed.
     */
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getAddressAr() {
        return mAddressAr;
    }

    public void setAddressAr(String address_ar) {
        mAddressAr = address_ar;
    }

    public String getAddressEn() {
        return mAddressEn;
    }

    public void setAddressEn(String address_en) {
        mAddressEn = address_en;
    }

    public String getAmenities() {
        return mAmenities;
    }

    public void setAmenities(String amenities) {
        mAmenities = amenities;
    }

    public String getArrangement() {
        return mArrangement;
    }

    public void setArrangement(String arrangement) {
        mArrangement = arrangement;
    }

    public String getBedroom() {
        return mBedroom;
    }

    public void setBedroom(String bedroom) {
        mBedroom = bedroom;
    }

    public String getCapacitance() {
        return mCapacitance;
    }

    public void setCapacitance(String capacitance) {
        mCapacitance = capacitance;
    }

    public String getCheckAvailability() {
        return mCheckAvailability;
    }

    public void setCheckAvailability(String check_availability) {
        mCheckAvailability = check_availability;
    }

    /**
     * Check-in and check-out times come as four separate AM and PM keys, each a free-form string
     * with no format checking here.
     */
    public String getCheckInAm() {
        return mCheckInAm;
    }

    public void setCheckInAm(String check_in_am) {
        mCheckInAm = check_in_am;
    }

    public String getCheckInPm() {
        return mCheckInPm;
    }

    public void setCheckInPm(String check_in_pm) {
        mCheckInPm = check_in_pm;
    }

    public String getCheckOutAm() {
        return mCheckOutAm;
    }

    public void setCheckOutAm(String check_out_am) {
        mCheckOutAm = check_out_am;
    }

    public String getCheckOutPm() {
        return mCheckOutPm;
    }

    public void setCheckOutPm(String check_out_pm) {
        mCheckOutPm = check_out_pm;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getConditionRulesAr() {
        return mConditionRulesAr;
    }

    public void setConditionRulesAr(String condition_rules_ar) {
        mConditionRulesAr = condition_rules_ar;
    }

    public String getConditionRulesEn() {
        return mConditionRulesEn;
    }

    public void setConditionRulesEn(String condition_rules_en) {
        mConditionRulesEn = condition_rules_en;
    }

    public String getCountBedrooms() {
        return mCountBedrooms;
    }

    public void setCountBedrooms(String countBedrooms) {
        mCountBedrooms = countBedrooms;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getDescAr() {
        return mDescAr;
    }

    public void setDescAr(String desc_ar) {
        mDescAr = desc_ar;
    }

    public String getDescEn() {
        return mDescEn;
    }

    public void setDescEn(String desc_en) {
        mDescEn = desc_en;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String discount) {
        mDiscount = discount;
    }

    public String getDisplay() {
        return mDisplay;
    }

    public void setDisplay(String display) {
        mDisplay = display;
    }

    public String getFamily() {
        return mFamily;
    }

    public void setFamily(String family) {
        mFamily = family;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getKitchenAmenities() {
        return mKitchenAmenities;
    }

    public void setKitchenAmenities(String kitchenAmenities) {
        mKitchenAmenities = kitchenAmenities;
    }

    public String getLatLoca() {
        return mLatLoca;
    }

    public void setLatLoca(String lat_loca) {
        mLatLoca = lat_loca;
    }

    public String getLongLoca() {
        return mLongLoca;
    }

    public void setLongLoca(String long_loca) {
        mLongLoca = long_loca;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    /**
     * Returns only the unsuffixed "name" key and does not pick name_ar or name_en by locale.
     */
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getNameAr() {
        return mNameAr;
    }

    public void setNameAr(String name_ar) {
        mNameAr = name_ar;
    }

    public String getNameEn() {
        return mNameEn;
    }

    public void setNameEn(String name_en) {
        mNameEn = name_en;
    }

    public String getPool() {
        return mPool;
    }

    public void setPool(String pool) {
        mPool = pool;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getPriceWeekend() {
        return mPriceWeekend;
    }

    public void setPriceWeekend(String price_weekend) {
        mPriceWeekend = price_weekend;
    }

    public String getRegionId() {
        return mRegionId;
    }

    public void setRegionId(String region_id) {
        mRegionId = region_id;
    }

    public String getSpace() {
        return mSpace;
    }

    public void setSpace(String space) {
        mSpace = space;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String user_id) {
        mUserId = user_id;
    }

    public String getViews() {
        return mViews;
    }

    public void setViews(String views) {
        mViews = views;
    }

    public String getWeekendDiscount() {
        return mWeekendDiscount;
    }

    public void setWeekendDiscount(String weekend_discount) {
        mWeekendDiscount = weekend_discount;
    }

    /**
     * Returns null when whatsapp was absent from the JSON, as every other getter does for its own
     * key.
     */
    public String getWhatsapp() {
        return mWhatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        mWhatsapp = whatsapp;
    }

}
