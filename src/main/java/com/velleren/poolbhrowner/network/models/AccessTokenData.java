/*
 * Gson wrapper whose only field is the UserData object read from the JSON key UserData.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class AccessTokenData {
    @SerializedName("UserData")
    private UserData mUserData;

    public UserData getUserData() {
        return mUserData;
    }

    public void setUserData(UserData userData) {
        mUserData = userData;
    }
}
