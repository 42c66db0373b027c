/*
 * Gson-mapped reply with the usual message, status code and success keys, but its payload is a
 * single AvalPayload object rather than a list.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.AvalPayload;
import com.google.gson.annotations.SerializedName;

public class AvailabilityResponse {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private AvalPayload mPayload;
    /**
     * The boxed Long and Boolean stay null when their keys are absent, so compare or unbox them
     * only after a null check.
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

    public AvalPayload getPayload() {
        return mPayload;
    }

    public void setPayload(AvalPayload payload) {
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
