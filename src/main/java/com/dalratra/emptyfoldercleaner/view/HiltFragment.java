package com.dalratra.emptyfoldercleaner.view;

import android.widget.FrameLayout;

import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;
import com.dalratra.emptyfoldercleaner.view.settings.HiltBaseFragment;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

/**
 * Hilt base of the fragments other than settings and feedback: the component handling of
 * {@link HiltBaseFragment}, with each fragment's injection one call of its own injector.
 */
public abstract class HiltFragment extends HiltBaseFragment {
    private boolean injected = false;

    private NativeAd nativeAd;

    @Override
    protected void inject() {
        // Both onAttach overloads call this method; the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    protected abstract void inject(Object component);

    /**
     * Asks for a native ad for the container. As in SettingsFragment, a new ad destroys the one
     * before it, and the last one is destroyed with the fragment.
     */
    protected void loadNativeAd(AdManager adsManager, AdManager.AdSize size, FrameLayout container) {
        adsManager.loadNativeAd(size, container, ad -> {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            nativeAd = ad;
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
