package com.dalratra.emptyfoldercleaner.viewmodel.more;

import g.b.d_2;

public final class MoreViewModelKey implements h.a.a {
  /**
   * The key is exactly the class name string, so it follows MoreViewModelClassName.
   */
  public static String getKey() {
    String className = MoreViewModelClassName.getClassName();
    d_2.d(className);
    return className;
  }
}
