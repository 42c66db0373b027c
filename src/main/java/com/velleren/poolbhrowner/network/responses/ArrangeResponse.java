/*
 * Gson-mapped reply carrying a message, a list of ArrangePayload items, a numeric status code and
 * a success flag. Each value is read from the key named in its annotation and exposed through
 * plain getters and setters.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.ArrangePayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrangeResponse {
    @SerializedName("msg")
    private String mMsg;
    /**
     * Null, not an empty list, when the key is missing, so iterate only after a null check.
     */
    @SerializedName("payload")
    private List<ArrangePayload> mPayload;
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

    public List<ArrangePayload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<ArrangePayload> payload) {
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
