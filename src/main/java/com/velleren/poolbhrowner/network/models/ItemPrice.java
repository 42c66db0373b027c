/*
 * Pairs a price with its before_discount value, both as strings read by Gson. Unlike its
 * neighbours, this class is not Serializable, so Java serialization cannot write it.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class ItemPrice
{

    @SerializedName("before_discount")
    private String mBeforeDiscount;
    @SerializedName("price")
    private String mPrice;

    public String getBeforeDiscount() {
        return mBeforeDiscount;
    }

    public void setBeforeDiscount(String beforeDiscount) {
        mBeforeDiscount = beforeDiscount;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

}
