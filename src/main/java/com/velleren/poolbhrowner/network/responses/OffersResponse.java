/*
 * Gson-mapped reply holding a success flag, a list of EntityPayload offers and a show_date number.
 * It implements Serializable, so Java serialization of it also needs each EntityPayload to be
 * Serializable.
 */
package com.velleren.poolbhrowner.network.responses;

import com.velleren.poolbhrowner.network.models.EntityPayload;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OffersResponse implements Serializable {

@SerializedName("success")
private Boolean mSuccess;
@SerializedName("payload")
private ArrayList<EntityPayload> payloads;

/**
 * Has no annotation, so Gson reads it from the key "show_date". Being a primitive int, it is 0
 * when that key is absent.
 */
private int show_date;

public int getShow_date() {
    return show_date;
}

public void setShow_date(int show_date) {
    this.show_date = show_date;
}

public ArrayList<EntityPayload> getPayloads() {
    return payloads;
}

public void setPayloads(ArrayList<EntityPayload> payloads) {
    this.payloads = payloads;
}

public Boolean getmSuccess() {
    return mSuccess;
}

public void setmSuccess(Boolean mSuccess) {
    this.mSuccess = mSuccess;
}

}
