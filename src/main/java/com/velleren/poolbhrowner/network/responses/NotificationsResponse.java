/*
 * Gson-mapped reply delivering a list of NotificationsPayload entries, together with a message, a
 * numeric status code and a success flag read from the annotated keys.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.NotificationsPayload;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {

    @SerializedName("msg")
    private String mMsg;
    /**
     * Null if the key is omitted and an empty list if an empty array is sent, so a null check must
     * come before iterating.
     */
    @SerializedName("payload")
    private List<NotificationsPayload> mPayload;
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

    public List<NotificationsPayload> getPayload() {
        return mPayload;
    }

    public void setPayload(List<NotificationsPayload> payload) {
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
