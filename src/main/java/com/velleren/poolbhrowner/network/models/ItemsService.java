/*
 * Groups one main service, its image string and its name, with the list of SubService entries
 * beneath it. Gson fills all three from the keys service_main_image, service_main_name and
 * sub_services.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemsService implements Serializable
{

    @SerializedName("service_main_image")
    private String mServiceMainImage;
    @SerializedName("service_main_name")
    private String mServiceMainName;
    /**
     * This is null when sub_services is absent, and the getter hands back this same list, so a
     * caller's edits change the stored one.
     */
    @SerializedName("sub_services")
    private List<SubService> mSubServices;

    public String getServiceMainImage() {
        return mServiceMainImage;
    }

    public void setServiceMainImage(String serviceMainImage) {
        mServiceMainImage = serviceMainImage;
    }

    public String getServiceMainName() {
        return mServiceMainName;
    }

    public void setServiceMainName(String serviceMainName) {
        mServiceMainName = serviceMainName;
    }

    public List<SubService> getSubServices() {
        return mSubServices;
    }

    public void setSubServices(List<SubService> subServices) {
        mSubServices = subServices;
    }

}
