/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: just the
 * classes and members the app calls. It never fills an ad; every load is reported as failed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** Starts nothing: there is no ad service behind this stand-in. */
    public static void initialize(Context context) {
    }
}
