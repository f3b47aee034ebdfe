/*
 * Returns that class name as the key, passing it through Dagger's provides null check.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.settings;

import dagger.internal.Preconditions;

public final class SettingsViewModelKey {
  public static String getKey() {
    String className = SettingsViewModelClassName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
