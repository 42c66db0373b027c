/*
 * Gson-mapped reply whose payload is a bare true or false rather than an object.
 */
package com.velleren.poolbhrowner.network.responses;

import com.google.gson.annotations.SerializedName;

public class CheckResponse {

    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("msg")
    private String mMsg;
    /**
     * Primitive boolean, so a missing or null payload reads as false, unlike the boxed success
     * flag, which stays null.
     */
    @SerializedName("payload")
    private boolean payload;

    public boolean isPayload() {
        return payload;
    }

    public void setPayload(boolean payload) {
        this.payload = payload;
    }

    public Boolean getmSuccess() {
        return mSuccess;
    }

    public void setmSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

}
