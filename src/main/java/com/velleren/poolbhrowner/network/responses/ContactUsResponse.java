/*
 * Gson-mapped reply that reads the "payload" object into ContactInfo and reads the "success" flag.
 * getData and setData read and write that payload, and success stays null if its key is missing.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.ContactInfo;
import com.google.gson.annotations.SerializedName;

public class ContactUsResponse {

    @SerializedName("payload")
    private ContactInfo mContactData;
    @SerializedName("success")
    private Boolean mSuccess;

    public ContactInfo getData() {
        return mContactData;
    }

    public void setData(ContactInfo data) {
        mContactData = data;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }
}
