// Local replacement for the Google Mobile Ads AdRequest (plain stand-in, no ad service).
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
