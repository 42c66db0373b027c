/*
 * Gson model holding two lists: closed as plain strings, and half as AvalHalf entries with a date
 * and a lock. Either list is null when its key is absent.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvalPayload {
    @SerializedName("closed")
    private List<String> mClosed;
    @SerializedName("half")
    private List<AvalHalf> mHalf;

    public List<String> getClosed() {
        return mClosed;
    }

    public void setClosed(List<String> closed) {
        mClosed = closed;
    }

    public List<AvalHalf> getHalf() {
        return mHalf;
    }

    public void setHalf(List<AvalHalf> half) {
        mHalf = half;
    }
}
