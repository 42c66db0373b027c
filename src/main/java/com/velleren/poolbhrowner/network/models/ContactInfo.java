/*
 * Gson model for a set of contact details: an address, an email, a phone number, links to social
 * channels and a website. Each is a String read from its own JSON key. A key missing from the JSON
 * leaves its field null, so every getter here can return null and callers should check before use.
 */
package com.velleren.poolbhrowner.network.models;

import com.google.gson.annotations.SerializedName;

public class ContactInfo {

    @SerializedName("address")
    private String mAddress;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("facebook")
    private String mFacebook;
    @SerializedName("instagram")
    private String mInstagram;
    @SerializedName("linkedin")
    private String mLinkedin;
    /**
     * Read from the JSON key mobile, not phone; getPhone and setPhone expose it under the phone
     * name.
     */
    @SerializedName("mobile")
    private String mPhone;
    @SerializedName("twitter")
    private String mTwitter;
    @SerializedName("website")
    private String mWebsite;
    @SerializedName("whatsapp")
    private String mWhatsapp;
    @SerializedName("youtube")
    private String mYoutube;

  /**
   * The WhatsApp accessors keep the m prefix in their names, unlike every other getter and setter
   * in this class.
   */
  public   String getmWhatsapp(){
        return mWhatsapp;
    }


    public  void  setmWhatsapp(String whatsapp){
        mWhatsapp= whatsapp;
    }
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFacebook() {
        return mFacebook;
    }

    public void setFacebook(String facebook) {
        mFacebook = facebook;
    }

    public String getInstagram() {
        return mInstagram;
    }

    public void setInstagram(String instagram) {
        mInstagram = instagram;
    }

    public String getLinkedin() {
        return mLinkedin;
    }

    public void setLinkedin(String linkedin) {
        mLinkedin = linkedin;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getTwitter() {
        return mTwitter;
    }

    public void setTwitter(String twitter) {
        mTwitter = twitter;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public void setWebsite(String website) {
        mWebsite = website;
    }

    public String getYoutube() {
        return mYoutube;
    }

    public void setYoutube(String youtube) {
        mYoutube = youtube;
    }
}
