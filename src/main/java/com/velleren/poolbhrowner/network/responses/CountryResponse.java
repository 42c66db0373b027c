/*
 * Envelope of the country list reply: the "success" flag and the Country list under "payload",
 * which Gson leaves null when that key is absent.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.Country;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryResponse {

    @SerializedName("success")
    private boolean mSuccess;
    @SerializedName("payload")
    private ArrayList<Country> mPayload;

    public boolean isSuccess() {
        return mSuccess;
    }

    public ArrayList<Country> getPayload() {
        return mPayload;
    }
}
