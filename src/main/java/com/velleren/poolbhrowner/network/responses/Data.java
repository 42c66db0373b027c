/*
 * Gson-mapped body holding a login flag and a list of UserItemsBooking entries read from the key
 * "UserItemsBooking". Gson compares keys case-sensitively, so that capitalised spelling must match
 * the server's key exactly.
 */
package com.velleren.poolbhrowner.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("login")
    private Boolean mLogin;
    @SerializedName("UserItemsBooking")
    private List<UserItemsBooking> mUserItemsBooking;

    public Boolean getLogin() {
        return mLogin;
    }

    public void setLogin(Boolean login) {
        mLogin = login;
    }

    public List<UserItemsBooking> getUserItemsBooking() {
        return mUserItemsBooking;
    }

    public void setUserItemsBooking(List<UserItemsBooking> userItemsBooking) {
        mUserItemsBooking = userItemsBooking;
    }

}
