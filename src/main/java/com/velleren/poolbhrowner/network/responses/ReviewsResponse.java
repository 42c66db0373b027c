package com.velleren.poolbhrowner.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Plain result envelope: success flag and the server's message.
 */
public class ReviewsResponse {

    @SerializedName("success")
    private boolean mSuccess;
    /**
     * The presenters pass this text to the view on both success and failure.
     */
    @SerializedName("msg")
    private String mMsg;

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getMsg() {
        return mMsg;
    }
}
