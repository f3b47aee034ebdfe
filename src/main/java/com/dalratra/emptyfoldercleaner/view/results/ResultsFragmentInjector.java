package com.dalratra.emptyfoldercleaner.view.results;

import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;

/**
 * Binder class for field injection in ResultsFragment.
 */
public final class ResultsFragmentInjector {

    public static void setAdsManager(ResultsFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
