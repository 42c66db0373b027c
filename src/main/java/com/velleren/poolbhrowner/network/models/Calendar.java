package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * One lock of a pool's calendar: lock 1 full day, 2 morning, 3 evening; id opens it again.
 */
public class Calendar {

    @SerializedName("id")
    private String mId;
    @SerializedName("date")
    private String mDate;
    @SerializedName("lock")
    private int mLock;

    public String getId() {
        return mId;
    }

    public String getDate() {
        return mDate;
    }

    public int getLock() {
        return mLock;
    }
}
