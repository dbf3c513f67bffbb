// Stand-in for the ad service's ad listener. See README, "Stand-ins".
package com.google.android.gms.ads;

public abstract class AdListener {

    /** The ad has loaded. */
    public void onAdLoaded() {
    }
}
