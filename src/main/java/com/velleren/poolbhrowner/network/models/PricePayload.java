/*
 * Gson model carrying a price as text, read from the "price" key.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class PricePayload {

    @SerializedName("price")
    private String mPrice;

    public String getPrice() {
        return mPrice;
    }
}
