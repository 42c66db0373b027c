/*
 * Holds two JSON string values under the keys man and woman; both stay text and are null when a
 * key is absent, so any count needs parsing first.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemPeopleNumber implements Serializable
{

    @SerializedName("man")
    private String mMan;
    @SerializedName("woman")
    private String mWoman;

    public String getMan() {
        return mMan;
    }

    public void setMan(String man) {
        mMan = man;
    }

    public String getWoman() {
        return mWoman;
    }

    public void setWoman(String woman) {
        mWoman = woman;
    }

}
