/*
 * Gson-mapped reply that reads the "payload" object into AboutData and reads the "success" flag. A
 * missing flag leaves the boxed Boolean null, so callers that unbox getSuccess() must check for
 * null first.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.AboutData;
import com.google.gson.annotations.SerializedName;

public class AboutResponse {

    @SerializedName("payload")
    private AboutData mAboutData;
    @SerializedName("success")
    private Boolean mSuccess;

    public AboutData getData() {
        return mAboutData;
    }

    public void setData(AboutData data) {
        mAboutData = data;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
