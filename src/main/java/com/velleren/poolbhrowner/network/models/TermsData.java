/*
 * Carries the terms text, read from the "value" key, and a login flag, both parsed by Gson.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class TermsData {

    /**
     * This is a boxed Boolean, so a missing key gives null, and unboxing that into boolean throws
     * NullPointerException.
     */
    @SerializedName("login")
    private Boolean mLogin;
    @SerializedName("value")
    private String mTerms;

    public Boolean getLogin() {
        return mLogin;
    }

    public void setLogin(Boolean login) {
        mLogin = login;
    }

    public String getTerms() {
        return mTerms;
    }

    public void setTerms(String terms) {
        mTerms = terms;
    }

}
