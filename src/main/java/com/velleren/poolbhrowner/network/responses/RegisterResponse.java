/*
 * Gson-mapped reply whose payload is parsed into LoginData, along with a message and a success
 * flag. It has no status code field, so Gson ignores any "statusCode" key in the reply.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.LoginData;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("msg")
    private String mMsg;

    @SerializedName("payload")
    private LoginData mRegisterData;

    /**
     * Boxed, so null when the key is absent.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public LoginData getData() {
        return mRegisterData;
    }

    public void setData(LoginData data) {
        mRegisterData = data;
    }


    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
