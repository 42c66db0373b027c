/*
 * Gson-mapped reply whose body sits under the key "data" rather than "payload" as in most sibling
 * responses. That body is read into AccessTokenData alongside a boxed "success" flag, which is
 * null when its key is absent.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.AccessTokenData;
import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse {

    @SerializedName("data")
    private AccessTokenData mAccessTokenData;

    @SerializedName("success")
    private Boolean mSuccess;

    public AccessTokenData getData() {
        return mAccessTokenData;
    }

    public void setData(AccessTokenData data) {
        mAccessTokenData = data;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
