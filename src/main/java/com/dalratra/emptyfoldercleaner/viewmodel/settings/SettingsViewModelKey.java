package com.dalratra.emptyfoldercleaner.viewmodel.settings;

import g.b.d_2;

public final class SettingsViewModelKey implements h.a.a {
  /**
   * The key is exactly the class name string, so it follows SettingsViewModelClassName.
   */
  public static String getKey() {
    String className = SettingsViewModelClassName.getClassName();
    d_2.d(className);
    return className;
  }
}
