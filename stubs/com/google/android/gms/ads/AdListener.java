// Stand-in for Google Mobile Ads, not served here: hears an ad's events.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
