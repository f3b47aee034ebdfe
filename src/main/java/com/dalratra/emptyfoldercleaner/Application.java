/*
 * Starts the Mobile Ads SDK after the base application's own startup has run.
 */
package com.dalratra.emptyfoldercleaner;

import com.google.android.gms.ads.MobileAds;

public final class Application extends BaseHiltApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
    }
}
