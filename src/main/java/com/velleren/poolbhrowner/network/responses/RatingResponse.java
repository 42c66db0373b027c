/*
 * Gson-mapped reply that reads a list of ReviewsPayload entries under "payload", together with a
 * message, a numeric status code and a success flag. Each value is exposed through a getter and a
 * setter.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.ReviewsPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Null when the key is missing and empty when the server sends an empty array; both mean there
     * are no entries.
     */
    @SerializedName("payload")
    private List<ReviewsPayload> mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public List<ReviewsPayload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<ReviewsPayload> payload) {
        mPayload = payload;
    }

    public Long getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(Long statusCode) {
        mStatusCode = statusCode;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
