/*
 * Returns that class name as the key, after Dagger's provides null check.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.more;

import dagger.internal.Preconditions;

public final class MoreViewModelKey {
  public static String getKey() {
    String className = MoreViewModelClassName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
