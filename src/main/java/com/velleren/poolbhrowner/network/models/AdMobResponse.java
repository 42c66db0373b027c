/*
 * Holds a response whose payload wraps a single int value. The payload class is non-static, so
 * each of its instances belongs to an outer AdMobResponse.
 */
package com.velleren.poolbhrowner.network.models;

public class AdMobResponse {

    GogleMobObject payload;

    public AdMobResponse.GogleMobObject getPayload() {
        return payload;
    }

    public void setPayload( GogleMobObject payload) {
        this.payload = payload;
    }
    public class GogleMobObject  {
      int  value;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
