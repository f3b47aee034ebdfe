/*
 * Returns that class name as the key, passing it through Dagger's provides null check first.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.feedback;

import dagger.internal.Preconditions;

public final class FeedbackViewModelKey {
  public static String getKey() {
    String className = FeedbackViewModelClassName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
