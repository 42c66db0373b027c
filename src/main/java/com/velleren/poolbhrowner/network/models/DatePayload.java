/*
 * Gson model holding one text field, read from the "note" JSON key.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class DatePayload {

    @SerializedName("note")
    private String mNote;

    public String getNote() {
        return mNote;
    }
}
