/*
 * The injection contract that HiltBaseFragment casts its component to in order to inject
 * SettingsFragment.
 */
package com.dalratra.emptyfoldercleaner.view.settings;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment settingsFragment);
}
