/*
 * Gson model for a response carrying a list of City objects under cities and a login Boolean. Its
 * accessors keep the field's m prefix in their names.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitiesData {

    @SerializedName("cities")
    private List<City> mCities;
    @SerializedName("login")
    private Boolean mLogin;

    public Boolean getmLogin() {
        return mLogin;
    }

    public void setmLogin(Boolean mLogin) {
        this.mLogin = mLogin;
    }

    public List<City> getmCities() {
        return mCities;
    }

    public void setmCities(List<City> mCities) {
        this.mCities = mCities;
    }
}
