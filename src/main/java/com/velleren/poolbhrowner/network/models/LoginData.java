/*
 * Gson model of the user record in the login reply. It has seven string fields, each filled from
 * the JSON key named in its SerializedName and read through a getter. There are no setters, so the
 * values are the ones Gson set when the reply was parsed.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The logged in user as the login reply gives it.
 */
public class LoginData {

    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    /**
     * Filled from "user_name", a key separate from "name".
     */
    @SerializedName("user_name")
    private String mUserName;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("role")
    private String mRole;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getRole() {
        return mRole;
    }
}
