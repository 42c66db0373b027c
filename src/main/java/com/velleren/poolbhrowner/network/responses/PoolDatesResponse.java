/*
 * Gson-mapped reply whose payload is a single DatePayload object rather than a list, alongside a
 * message, a numeric status code and a success flag.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.DatePayload;
import com.google.gson.annotations.SerializedName;

public class PoolDatesResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * Null when the key is missing or JSON null, so check it before reading from it.
     */
    @SerializedName("payload")
    private DatePayload mPayload;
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

    public DatePayload getPayload() {
        return mPayload;
    }

    public void setPayload(DatePayload payload) {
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
