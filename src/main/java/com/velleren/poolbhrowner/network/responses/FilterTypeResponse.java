/*
 * Gson-mapped reply holding a message, a list of Payload entries, a status code and a success
 * flag, each under the key named in its annotation.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.Payload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterTypeResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * Stays null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("payload")
    private List<Payload> mPayload;
    /**
     * Boxed, so a missing status code is null.
     */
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

    public List<Payload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<Payload> payload) {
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
