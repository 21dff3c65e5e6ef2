// Stand-in for Google Mobile Ads' AdRequest: an empty request; no ad service here.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The only answer the stand-ins ever give: no ad to fill the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        /**
         * Test device ids are ignored here; Mobile Ads records them.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
