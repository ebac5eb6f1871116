// Stand-in for the Google ads SDK's ad request, which no registry here serves: it carries nothing,
// as the stand-in AdView shows no ad.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Ignores the device id, unlike the SDK's builder, which records it so that device is
         * served test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
