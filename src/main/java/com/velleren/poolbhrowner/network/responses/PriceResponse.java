/*
 * Gson-mapped reply carrying one PricePayload plus a message, a numeric status code and a success
 * flag. Unlike most sibling responses, its accessors keep the m prefix of the field names, as in
 * getmPayload.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.PricePayload;
import com.google.gson.annotations.SerializedName;

public class PriceResponse {
    @SerializedName("msg")
    private String mMsg;
    @SerializedName("payload")
    private PricePayload mPayload;
    /**
     * This boxed Long and the boxed Boolean below are null when their keys are absent.
     */
    @SerializedName("statusCode")
    private Long mStatusCode;
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public Long getmStatusCode() {
        return mStatusCode;
    }

    public void setmStatusCode(Long mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    public PricePayload getmPayload() {
        return mPayload;
    }

    public void setmPayload(PricePayload mPayload) {
        this.mPayload = mPayload;
    }
}
