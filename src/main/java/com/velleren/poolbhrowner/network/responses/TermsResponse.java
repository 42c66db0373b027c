/*
 * Gson-mapped reply that reads the "payload" object into TermsData and reads the "success" flag.
 * getData returns that payload as parsed, and success stays null if its key is missing.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.TermsData;
import com.google.gson.annotations.SerializedName;

public class TermsResponse {
    @SerializedName("payload")
    private TermsData mTermsData;
    @SerializedName("success")
    private Boolean mSuccess;

    public TermsData getData() {
        return mTermsData;
    }

    public void setData(TermsData data) {
        mTermsData = data;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
