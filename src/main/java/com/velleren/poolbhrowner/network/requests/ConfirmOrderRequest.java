/*
 * Holds the values for confirming an order: payment, delivery, client, address, cart, language,
 * device type and an optional session id. The seven-argument constructor leaves session_id null.
 * Every field also has a public getter and setter, so a caller can build the object first and then
 * fill or change any value, such as the session id, before it is sent.
 */
package com.velleren.poolbhrowner.network.requests;

/**
 * Order confirmation body with no annotations, so each field name is also its JSON key. Renaming a
 * field changes what the server receives.
 */
public class ConfirmOrderRequest {
    /**
     * All eight fields are Strings, including the ids, so the caller converts numeric ids to text
     * before construction.
     */
    private String payment;
    private String deliver_id;
    private String client_id;
    private String client_address_id;
    private String cart_id;
    private String lang;
    private String mobile_type;
    private String session_id;

    /**
     * The parameters all share one type and are positional, so their order must match the field
     * order above.
     */
    public ConfirmOrderRequest(String payment, String deliver_id, String client_id, String client_address_id, String cart_id, String lang, String mobile_type, String session_id) {
        this.payment = payment;
        this.deliver_id = deliver_id;
        this.client_id = client_id;
        this.client_address_id = client_address_id;
        this.cart_id = cart_id;
        this.lang = lang;
        this.mobile_type = mobile_type;
        this.session_id = session_id;
    }

    /**
     * Identical to the eight-argument constructor except that session_id stays null until
     * setSession_id is called.
     */
    public ConfirmOrderRequest(String payment, String deliver_id, String client_id, String client_address_id, String cart_id, String lang, String mobile_type) {
        this.payment = payment;
        this.deliver_id = deliver_id;
        this.client_id = client_id;
        this.client_address_id = client_address_id;
        this.cart_id = cart_id;
        this.lang = lang;
        this.mobile_type = mobile_type;
    }


    public String getPayment() {
        return payment;
    }

    public String getDeliver_id() {
        return deliver_id;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getClient_address_id() {
        return client_address_id;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getLang() {
        return lang;
    }

    public String getMobile_type() {
        return mobile_type;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setDeliver_id(String deliver_id) {
        this.deliver_id = deliver_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_address_id(String client_address_id) {
        this.client_address_id = client_address_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMobile_type(String mobile_type) {
        this.mobile_type = mobile_type;
    }

    /**
     * The only way to give a session id to an object built with the shorter constructor.
     */
    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
