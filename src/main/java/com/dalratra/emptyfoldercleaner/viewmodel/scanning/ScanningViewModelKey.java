/*
 * Returns that class name as the key, passing it through Dagger's provides null check.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.scanning;

import dagger.internal.Preconditions;

public final class ScanningViewModelKey {
  public static String getKey() {
    String className = ScanningViewModelClassName.getClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
