/*
 * Gson model for a response that maps the JSON key value to the about text and login to a Boolean,
 * which stays null when absent.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class AboutData {

    @SerializedName("value")
    private String mAboutus;
    @SerializedName("login")
    private Boolean mLogin;

    public String getAboutus() {
        return mAboutus;
    }

    public void setAboutus(String aboutus) {
        mAboutus = aboutus;
    }

    public Boolean getLogin() {
        return mLogin;
    }

    public void setLogin(Boolean login) {
        mLogin = login;
    }

}
