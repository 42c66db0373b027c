/*
 * Gson-mapped reply holding a list of ReservationPayload entries with a message, a numeric status
 * code and a success flag. ReservationDetailsResponse uses the same payload type for a single
 * item.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Null when the key is absent and empty for an empty JSON array, so check for null before
     * iterating.
     */
    @SerializedName("payload")
    private List<ReservationPayload> mPayload;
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

    public List<ReservationPayload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<ReservationPayload> payload) {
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
