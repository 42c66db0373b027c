/*
 * Gathers one client address into a request body whose JSON keys come from the @SerializedName
 * annotations, so the key the server sees often differs from the Java field name. Both
 * constructors assign the shared fields the same way and log the values with Log.d. They differ
 * only in whether client_address_id is filled.
 */
package com.velleren.poolbhrowner.network.requests;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class AddAddressRequest {
    @SerializedName("client_id")
    private String clientId;
    /**
     * Set only by the twelve-argument constructor; with the eleven-argument one it stays null.
     */
    @SerializedName("client_address_id")
    private String id;
    @SerializedName("lat")
    private String addressLat;
    /**
     * Longitude travels under the key "lang", while latitude uses "lat".
     */
    @SerializedName("lang")
    private String longitude;
    @SerializedName("client_phone")
    private String phoneNum;
    /**
     * This field and the next two map to the keys building, block and road, not to their Java
     * names. Renaming one of these fields changes nothing on the wire, but changing its key does.
     */
    @SerializedName("building")
    private String area;
    @SerializedName("block")
    private String compound;
    @SerializedName("road")
    private String way;
    @SerializedName("flat_number")
    private String flatOffice;
    @SerializedName("note")
    private String notes;
    @SerializedName("region_id")
    private String region_id;
    @SerializedName("section_id")
    private String section_id;

    public AddAddressRequest(String clientId, String addressLat, String longitude, String phoneNum, String area, String compound, String way, String flatOffice, String notes, String region_id, String section_id) {
        this.clientId = clientId;
        this.addressLat = addressLat;
        this.longitude = longitude;
        this.phoneNum = phoneNum;
        this.area = area;
        this.compound = compound;
        this.way = way;
        this.flatOffice = flatOffice;
        this.notes = notes;
        this.region_id = region_id;
        this.section_id = section_id;

        Log.d("dataa", clientId + " " + addressLat + " " + longitude + " " + phoneNum + " " + area + " " + compound + " " + way + " " + flatOffice + " " + notes + " " + region_id + " " + section_id);

    }
    /**
     * The id argument sits between region_id and section_id, and all three are Strings. Swapping
     * them still compiles and puts the wrong ids in the body.
     */
    public AddAddressRequest(String clientId, String addressLat, String longitude, String phoneNum, String area, String compound, String way, String flatOffice, String notes, String region_id,String id, String section_id) {
        this.clientId = clientId;
        this.addressLat = addressLat;
        this.longitude = longitude;
        this.phoneNum = phoneNum;
        this.area = area;
        this.compound = compound;
        this.way = way;
        this.flatOffice = flatOffice;
        this.notes = notes;
        this.region_id = region_id;
        this.id = id;
        this.section_id = section_id;

        Log.d("dataaaa",id+" "+ clientId + " " + addressLat + " " + longitude + " " + phoneNum + " " + area + " " + compound + " " + way + " " + flatOffice + " " + notes + " " + region_id + " " + section_id);
    }

}
