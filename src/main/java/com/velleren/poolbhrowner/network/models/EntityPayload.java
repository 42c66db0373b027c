/*
 * Holds one record as Gson reads it from JSON, and it can also be written with Java serialization.
 * A field with @SerializedName takes the JSON key named there. The fields without one (is_morning
 * through check_availability, and isFavorite) use their own Java name as the key under Gson's
 * default naming policy. Nearly every value stays a string, including prices, discounts,
 * coordinates and check-in times, so callers parse numbers themselves and must allow for null when
 * a key is absent. The nested rate, images, features and string lists hang off this one object and
 * are handed out by reference.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-null nested object, so EntityRate,
 * EntityImage, EntityFeature and each list held here must be serializable whenever present, or
 * writing throws NotSerializableException.
 */
public class EntityPayload implements Serializable
{

    @SerializedName("id")
    private String mId;
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("type")
    private String mType;
    @SerializedName("code")
    private String mCode;
    @SerializedName("name")
    private String mName;
    @SerializedName("name_ar")
    private String mNameAr;
    @SerializedName("name_en")
    private String mNameEn;
    /**
     * This annotation still applies to mSpace below; the blank line between them changes nothing.
     */
    @SerializedName("space")

    private String mSpace;
    @SerializedName("family")
    private String mFamily;
    /**
     * Kept as a list of strings, so a JSON array of objects here fails parsing rather than
     * converting.
     */
    @SerializedName("size")
    private List<String> size;
    /**
     * Like size, this expects a JSON array of strings, and a missing key leaves the field null
     * rather than an empty list.
     */
    @SerializedName("period")
    private List<String> period;
    @SerializedName("payment")
    private List<String> payment;
    /**
     * Each array entry is built as an EntityFeature, so every entry must be a JSON object that
     * fits that type.
     */
    @SerializedName("features")
    private List<EntityFeature> features;
    /**
     * Money values stay text, so "12.500" keeps its trailing zeros, and any arithmetic needs an
     * explicit parse that can fail on empty or non-numeric text.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("price_weekend")
    private String mPriceWeekend;
    @SerializedName("discount")
    private String mDiscount;
    @SerializedName("weekend_discount")
    private String mWeekendDiscount;
    @SerializedName("check_in_am")
    private String mCheckInAm;
    @SerializedName("check_out_am")
    private String mCheckOutAm;
    @SerializedName("check_in_pm")
    private String mCheckInPm;
    @SerializedName("check_out_pm")
    private String mCheckOutPm;
    /**
     * Both coordinates are strings, so parse each before building a map position, and expect null
     * when the record has none.
     */
    @SerializedName("long_loca")
    private String mLongLoca;
    @SerializedName("lat_loca")
    private String mLatLoca;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("address_ar")
    private String mAddressAr;
    @SerializedName("address_en")
    private String mAddressEn;
    @SerializedName("date")
    private String mDate;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("whatsapp")
    private String mWhatsapp;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("desc_ar")
    private String mDescAr;
    @SerializedName("desc_en")
    private String mDescEn;
    @SerializedName("display")
    private String mDisplay;
    @SerializedName("images")
    private List<EntityImage> mImages;
    /**
     * This is a single nested object, not a list, and it is null when the key is missing, so check
     * it before reading the count or total.
     */
    @SerializedName("rate")
    private EntityRate mRate;
    private String is_morning;
    private String is_evening;
    /**
     * This is a primitive, so a missing key leaves 0, which cannot be told apart from a real 0; a
     * fractional or non-numeric value makes parsing fail.
     */
    private  int period_desc;
    private String price_before;
    /**
     * Gson reads JSON true or false directly. A string counts as true only when it spells true,
     * ignoring case, so "1" becomes false, and a bare number fails parsing.
     */
    private boolean check_offer;
    private String condition_rules;
    private String check_availability;
    /**
     * Int here, while most flags in this class are strings; the JSON must carry a number or
     * numeric text, or parsing fails.
     */
    private int isFavorite;
    @SerializedName("views")
    private String mViews;

    /**
     * This reads the same field as getAddressAr, and both setter pairs write mAddressAr, so a
     * value set through one shows through the other.
     */
    public String getmAddressAr() {
        return mAddressAr;
    }

    public void setmAddressAr(String mAddressAr) {
        this.mAddressAr = mAddressAr;
    }

    public String getIs_morning() {
        return is_morning;
    }

    public void setIs_morning(String is_morning) {
        this.is_morning = is_morning;
    }

    public String getIs_evening() {
        return is_evening;
    }

    public void setIs_evening(String is_evening) {
        this.is_evening = is_evening;
    }

    public int getPeriod_desc() {
        return period_desc;
    }

    public void setPeriod_desc(int period_desc) {
        this.period_desc = period_desc;
    }

    public String getPrice_before() {
        return price_before;
    }

    public void setPrice_before(String price_before) {
        this.price_before = price_before;
    }

    public boolean isCheck_offer() {
        return check_offer;
    }

    public void setCheck_offer(boolean check_offer) {
        this.check_offer = check_offer;
    }

    public String getCondition_rules() {
        return condition_rules;
    }

    public void setCondition_rules(String condition_rules) {
        this.condition_rules = condition_rules;
    }

    public String getCheck_availability() {
        return check_availability;
    }

    public void setCheck_availability(String check_availability) {
        this.check_availability = check_availability;
    }

    /**
     * A missing key reads as 0 here.
     */
    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * This is an alias of getAddress, since both return mAddress.
     */
    public String getmAddress() {
        return mAddress;
    }

    public void setmAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this payload; the same holds for
     * period, payment, features and images.
     */
    public List<String> getSize() {
        return size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public List<String> getPeriod() {
        return period;
    }

    public void setPeriod(List<String> period) {
        this.period = period;
    }

    public List<String> getPayment() {
        return payment;
    }

    public void setPayment(List<String> payment) {
        this.payment = payment;
    }

    public List<EntityFeature> getFeatures() {
        return features;
    }

    public void setFeatures(List<EntityFeature> features) {
        this.features = features;
    }

    /**
     * Reads the same mAddress as getmAddress, and setAddress and setmAddress likewise overwrite
     * one shared field.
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

    public void setAddressAr(String addressAr) {
        mAddressAr = addressAr;
    }

    public String getAddressEn() {
        return mAddressEn;
    }

    public void setAddressEn(String addressEn) {
        mAddressEn = addressEn;
    }

    /**
     * The four check-in and check-out getters return raw strings with no format enforced, so
     * callers must parse them or show them as the JSON gave them.
     */
    public String getCheckInAm() {
        return mCheckInAm;
    }

    public void setCheckInAm(String checkInAm) {
        mCheckInAm = checkInAm;
    }

    public String getCheckInPm() {
        return mCheckInPm;
    }

    public void setCheckInPm(String checkInPm) {
        mCheckInPm = checkInPm;
    }

    public String getCheckOutAm() {
        return mCheckOutAm;
    }

    public void setCheckOutAm(String checkOutAm) {
        mCheckOutAm = checkOutAm;
    }

    public String getCheckOutPm() {
        return mCheckOutPm;
    }

    public void setCheckOutPm(String checkOutPm) {
        mCheckOutPm = checkOutPm;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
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

    public void setDescAr(String descAr) {
        mDescAr = descAr;
    }

    public String getDescEn() {
        return mDescEn;
    }

    public void setDescEn(String descEn) {
        mDescEn = descEn;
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

    /**
     * Returns null, not an empty list, when the JSON had no images key, so guard before iterating.
     */
    public List<EntityImage> getImages() {
        return mImages;
    }

    public void setImages(List<EntityImage> images) {
        mImages = images;
    }

    public String getLatLoca() {
        return mLatLoca;
    }

    public void setLatLoca(String latLoca) {
        mLatLoca = latLoca;
    }

    public String getLongLoca() {
        return mLongLoca;
    }

    public void setLongLoca(String longLoca) {
        mLongLoca = longLoca;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getNameAr() {
        return mNameAr;
    }

    public void setNameAr(String nameAr) {
        mNameAr = nameAr;
    }

    public String getNameEn() {
        return mNameEn;
    }

    public void setNameEn(String nameEn) {
        mNameEn = nameEn;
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

    public void setPriceWeekend(String priceWeekend) {
        mPriceWeekend = priceWeekend;
    }

    public EntityRate getRate() {
        return mRate;
    }

    public void setRate(EntityRate rate) {
        mRate = rate;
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

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Views is text, so convert it before comparing counts; as strings, "9" sorts after "10".
     */
    public String getViews() {
        return mViews;
    }

    public void setViews(String views) {
        mViews = views;
    }

    public String getWeekendDiscount() {
        return mWeekendDiscount;
    }

    public void setWeekendDiscount(String weekendDiscount) {
        mWeekendDiscount = weekendDiscount;
    }

    public String getWhatsapp() {
        return mWhatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        mWhatsapp = whatsapp;
    }

}
