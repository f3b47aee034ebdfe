/*
 * Writes the given preferences store straight into the activity's public field, with no check, so
 * null is stored as given.
 */
package com.dalratra.emptyfoldercleaner.view.splash;

import com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore;

public final class SplashInjector {

	public static void injectPreferences(SplashActivity target, PreferencesStore value) {
		target.preferences = value;
	}

}
