/*
 * Holds a cart line as private String fields with no getters, filled by one of two constructors,
 * so only reflection, such as a JSON converter, can read them back.
 */
package com.velleren.poolbhrowner.network.requests;

public class CartRequest {
    private String sub_category_id;
    private String size_id;
    private String note;
    private String client_id;
    private String quantity;
    private String lang;

    public CartRequest(String sub_cat_id, String size_Id, String note, String client_id, String quantity,String lang) {
        this.sub_category_id = sub_cat_id;
        this.size_id = size_Id;
        this.note = note;
        this.client_id = client_id;
        this.quantity = quantity;
        this.lang = lang;
    }
    /**
     * Leaves quantity null; every other field is set exactly as in the six-argument constructor.
     */
    public CartRequest(String sub_cat_id, String size_Id, String note, String client_id,String lang) {
        this.sub_category_id = sub_cat_id;
        this.size_id = size_Id;
        this.note = note;
        this.client_id = client_id;
        this.lang = lang;
    }
}
