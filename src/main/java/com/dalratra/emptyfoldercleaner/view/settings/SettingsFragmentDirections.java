/*
 * Provides the navigation action used to leave settings for the languages screen. A single static
 * factory instance builds it.
 */
package com.dalratra.emptyfoldercleaner.view.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalratra.emptyfoldercleaner.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragmentDirections {
    /**
     * The shared factory that SettingsFragment.openLanguages calls.
     */
    public static final DirectionsFactory Companion = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates an action with no arguments, identified only by its navigation action id.
         */
        public final NavDirections toLanguagesAction() {
            return new ActionOnlyNavDirections(R.id.action_dest_settings_to_languagesFragment);
        }
    }
}
