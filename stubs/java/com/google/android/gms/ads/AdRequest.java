// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads 20+, not served here): an ad
// request with no targeting.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
