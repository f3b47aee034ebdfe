package com.dalratra.emptyfoldercleaner.viewmodel.feedback;

import g.b.d_2;

public final class FeedbackViewModelKey implements h.a.a {
  /**
   * The key is exactly the class name string, so it follows FeedbackViewModelClassName.
   */
  public static String getKey() {
    String className = FeedbackViewModelClassName.getClassName();
    d_2.d(className);
    return className;
  }
}
