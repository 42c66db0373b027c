/*
 * Carries a rating summary read by Gson: countRate as a boxed Long that is null when the key is
 * absent, and totalRate left as a string for callers to parse.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntityRate implements Serializable
{

    @SerializedName("countRate")
    private Long mCountRate;
    @SerializedName("totalRate")
    private String mTotalRate;

    public Long getCountRate() {
        return mCountRate;
    }

    public void setCountRate(Long countRate) {
        mCountRate = countRate;
    }

    public String getTotalRate() {
        return mTotalRate;
    }

    public void setTotalRate(String totalRate) {
        mTotalRate = totalRate;
    }

}
