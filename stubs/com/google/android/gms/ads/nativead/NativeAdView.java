/*
 * Stand-in for the Google Mobile Ads SDK, which is an ad service and is not rebuilt here: just the
 * classes and members the app calls. It never fills an ad; every load is reported as failed.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
