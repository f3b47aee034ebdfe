package com.dalratra.emptyfoldercleaner.view.more;

import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;

/**
 * Binder class for field injection in MoreFragment.
 */
public final class MoreFragmentInjector {

    public static void setAdsManager(MoreFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
