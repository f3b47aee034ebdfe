/*
 * Requests native ads and places each ad that arrives in the caller's container. loadNativeAd
 * builds an AdLoader for one fixed ad unit. On success, show builds a NativeAdView in the
 * container, then the ad is passed to the caller, who keeps it. On failure, the container is
 * hidden. Loading is asynchronous, so loadNativeAd returns before either callback runs.
 */
package com.dalratra.emptyfoldercleaner.ui.helpers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore;
import com.dalratra.emptyfoldercleaner.ui.extensions.ViewExtensionsKt;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads the native ads the screens show in their ad containers.
 */
public final class AdManager {

    /**
     * Small shows the ad's headline; Large its body too.
     */
    public enum AdSize { Small, Large }

    /**
     * The ad unit every request here asks for.
     */
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    private final Context context;
    private final PreferencesStore preferences;

    public AdManager(Context context, PreferencesStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * Asks for a native ad: one that comes is shown in the container and handed to onLoaded; when
     * none comes, the container is hidden.
     */
    public void loadNativeAd(AdSize size, FrameLayout container, Function1<NativeAd, Unit> onLoaded) {
        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_UNIT_ID)
                .forNativeAd(nativeAd -> {
                    // The ad is shown before onLoaded runs, so it is already attached when the
                    // caller receives it.
                    show(size, container, nativeAd);
                    onLoaded.invoke(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        ViewExtensionsKt.hide(container);
                    }
                })
                .build();
        // Each call builds a new loader and request. Two calls can therefore deliver two ads to
        // the same container, and the later one replaces the earlier.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void show(AdSize size, FrameLayout container, NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(container.getContext());
        LinearLayout content = new LinearLayout(container.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView headline = new TextView(container.getContext());
        headline.setText(nativeAd.getHeadline());
        content.addView(headline);
        // Registering the headline view tells the NativeAdView which view shows that asset.
        adView.setHeadlineView(headline);
        // Small shows only the headline. Large adds the body below it in the vertical layout.
        if (size == AdSize.Large) {
            TextView body = new TextView(container.getContext());
            body.setText(nativeAd.getBody());
            content.addView(body);
            adView.setBodyView(body);
        }
        adView.addView(content);
        // setNativeAd runs after the asset views are registered, so the view knows its assets when
        // the ad is attached.
        adView.setNativeAd(nativeAd);
        // Removes what the container held, so only the latest ad's view remains.
        container.removeAllViews();
        container.addView(adView);
        // Makes the container visible again in case an earlier failed load hid it.
        container.setVisibility(View.VISIBLE);
    }
}
