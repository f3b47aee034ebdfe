package com.dalratra.emptyfoldercleaner.view.main;

import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;

/**
 * Binder class for field injection in MainFragment.
 */
public final class MainFragmentAdsHelper {

    public static void setAdsManager(MainFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
