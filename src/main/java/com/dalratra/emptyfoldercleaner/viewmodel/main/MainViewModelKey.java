package com.dalratra.emptyfoldercleaner.viewmodel.main;

import g.b.d_2;

public final class MainViewModelKey implements h.a.a {
  /**
   * The key is exactly the class name string, so it follows MainViewModelClassName.
   */
  public static String getKey() {
    String className = MainViewModelClassName.getClassName();
    d_2.d(className);
    return className;
  }
}
