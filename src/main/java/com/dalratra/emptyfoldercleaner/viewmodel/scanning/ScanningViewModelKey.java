package com.dalratra.emptyfoldercleaner.viewmodel.scanning;

import g.b.d_2;

public final class ScanningViewModelKey implements h.a.a {
  /**
   * The key is exactly the class name string, so it follows ScanningViewModelClassName.
   */
  public static String getKey() {
    String className = ScanningViewModelClassName.getClassName();
    d_2.d(className);
    return className;
  }
}
