package com.dalratra.emptyfoldercleaner;

import com.google.android.gms.ads.o;

public final class Application extends BaseHiltApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Called after super.onCreate() so the base class setup runs first.
        o.a(this);
    }
}
