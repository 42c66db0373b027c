/*
 * Gson-mapped reply whose payload is a list of PoolPayload entries, next to a message, a numeric
 * status code and a success flag. Each getter returns the parsed value as is, with no defaults
 * filled in.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.PoolPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyPoolsResponse {

    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private List<PoolPayload> mPayload;
    @SerializedName("statusCode")
    private Long mStatusCode;
    /**
     * Null rather than false when the key is missing, so unbox it only after a null check.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }

    public List<PoolPayload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<PoolPayload> payload) {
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
