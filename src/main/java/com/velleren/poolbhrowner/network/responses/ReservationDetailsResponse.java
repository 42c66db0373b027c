/*
 * Gson-mapped reply for one reservation, with the usual message, status code and success keys. Its
 * payload is a single ReservationPayload, whereas ReservationResponse reads a list of the same
 * type.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.ReservationPayload;
import com.google.gson.annotations.SerializedName;

public class ReservationDetailsResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Package-private rather than private, so classes in this package can read it directly; Gson
     * fills it either way.
     */
    @SerializedName("payload")
    ReservationPayload mPayload;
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

    public ReservationPayload getPayload() {
        return mPayload;
    }

    public void setPayload(ReservationPayload payload) {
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
