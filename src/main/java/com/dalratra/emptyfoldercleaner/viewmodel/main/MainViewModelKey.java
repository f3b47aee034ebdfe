/*
 * Returns that class name as the key, after Dagger's provides null check.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.main;

import dagger.internal.Preconditions;

public final class MainViewModelKey {
  public static String getKey() {
    String className = MainViewModelClassName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
