/*
 * Holds one review as Gson parses it: the rating, comment, date and ids as strings, plus the
 * reviewer as a nested object. Getters and setters only read and replace fields.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class ReviewsPayload {

    /**
     * The "client" key must hold a JSON object, which Gson maps onto LoginData. A missing or null
     * value leaves getClient returning null even when client_id is set.
     */
    @SerializedName("client")
    private LoginData mClient;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("comment")
    private String mComment;
    @SerializedName("date")
    private String mDate;
    @SerializedName("entity_id")
    private String mEntityId;
    @SerializedName("id")
    private String mId;
    /**
     * The rate is text, so a numeric rating needs parsing, for example "4" through
     * Integer.parseInt.
     */
    @SerializedName("rate")
    private String mRate;

    public LoginData getClient() {
        return mClient;
    }

    public void setClient(LoginData client) {
        mClient = client;
    }

    public String getClientId() {
        return mClientId;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getEntityId() {
        return mEntityId;
    }

    public void setEntityId(String entityId) {
        mEntityId = entityId;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getRate() {
        return mRate;
    }

    public void setRate(String rate) {
        mRate = rate;
    }

}
