/*
 * Returns the settings view model's fully qualified class name as a fixed string.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.settings;

public final class SettingsViewModelClassName {

  public static String getClassName() {
    return "com.dalratra.emptyfoldercleaner.viewmodel.settings.SettingsViewModel";
  }
}
