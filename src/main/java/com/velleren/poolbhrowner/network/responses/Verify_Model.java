package com.velleren.poolbhrowner.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the WhatsApp verification request. The code is text so leading zeros survive.
 */
public class Verify_Model {

    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("code")
    private String mCode;

    /**
     * This is false when the reply omits success; note the name is getSuccess, not isSuccess.
     */
    public boolean getSuccess() {
        return mSuccess;
    }

    public String getCode() {
        return mCode;
    }
}
