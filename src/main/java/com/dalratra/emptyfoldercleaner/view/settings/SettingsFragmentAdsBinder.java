package com.dalratra.emptyfoldercleaner.view.settings;

import com.dalratra.emptyfoldercleaner.ui.helpers.AdManager;

/**
 * Binder class for field injection in SettingsFragment.
 */
public final class SettingsFragmentAdsBinder {

    /**
     * Sets the field that getAdsManager requires before the first use.
     */
    public static void setAdsManager(SettingsFragment instance, AdManager adsManager) {
        instance.adsManager = adsManager;
    }
}
