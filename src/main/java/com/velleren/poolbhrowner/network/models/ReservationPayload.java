/*
 * Holds one reservation as Gson reads it, nearly all as strings: ids, the nested pool info, user
 * and client contact fields, money amounts, dates, period, notes and creator. Annotated fields
 * take the key named in @SerializedName, while enterprise_name and insurance have none and match
 * JSON keys by their own names. Because the class is Serializable, it can be written with Java
 * serialization, which writes the nested pool info too.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationPayload implements Serializable
{

    @SerializedName("id")
    private String mId;
    @SerializedName("pool_id")
    private String mPoolId;
    /**
     * Java serialization of a reservation also writes this object, so ReservationPoolInfo must be
     * Serializable whenever the field is non-null, or writing fails with NotSerializableException.
     */
    @SerializedName("pool_info")
    private ReservationPoolInfo mPoolInfo;
    @SerializedName("user_name")
    private String mUserName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("client_name")
    private String mClientName;
    @SerializedName("client_mobile")
    private String mClientMobile;

    /**
     * These accessors come before the fields they use, which Java allows, since a field's position
     * in the class does not matter to methods.
     */
    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    private String enterprise_name;
    private String insurance;

    /**
     * Price, paid and remain are separate strings, and nothing here computes or checks one from
     * the others. Each holds exactly what the JSON carried, so arithmetic needs explicit parsing.
     */
    @SerializedName("price")
    private String mPrice;
    @SerializedName("paid")
    private String mPaid;
    @SerializedName("remain")
    private String mRemain;
    /**
     * Date, close date and close time are raw text with no format enforced here, so any parsing
     * into date types happens in callers and must cope with null or empty values.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("close_date")
    private String mCloseDate;
    @SerializedName("close_time")
    private String mCloseTime;
    @SerializedName("period")
    private String mPeriod;
    @SerializedName("notes")
    private String mNotes;
    @SerializedName("created_by")
    private String mCreatedBy;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getPoolId() {
        return mPoolId;
    }

    public void setPoolId(String poolId) {
        mPoolId = poolId;
    }

    public ReservationPoolInfo getPoolInfo() {
        return mPoolInfo;
    }

    public void setPoolInfo(ReservationPoolInfo poolInfo) {
        mPoolInfo = poolInfo;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getClientName() {
        return mClientName;
    }

    public void setClientName(String clientName) {
        mClientName = clientName;
    }

    public String getClientMobile() {
        return mClientMobile;
    }

    public void setClientMobile(String clientMobile) {
        mClientMobile = clientMobile;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getPaid() {
        return mPaid;
    }

    public void setPaid(String paid) {
        mPaid = paid;
    }

    public String getRemain() {
        return mRemain;
    }

    public void setRemain(String remain) {
        mRemain = remain;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getCloseDate() {
        return mCloseDate;
    }

    public void setCloseDate(String closeDate) {
        mCloseDate = closeDate;
    }

    public String getCloseTime() {
        return mCloseTime;
    }

    public void setCloseTime(String closeTime) {
        mCloseTime = closeTime;
    }

    public String getPeriod() {
        return mPeriod;
    }

    public void setPeriod(String period) {
        mPeriod = period;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public String getCreatedBy() {
        return mCreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        mCreatedBy = createdBy;
    }

}
