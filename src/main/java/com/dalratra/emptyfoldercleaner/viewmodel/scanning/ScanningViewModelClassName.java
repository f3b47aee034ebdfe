/*
 * Returns the scanning view model's fully qualified class name as a fixed string.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.scanning;

public final class ScanningViewModelClassName {

  public static String getClassName() {
    return "com.dalratra.emptyfoldercleaner.viewmodel.scanning.ScanningViewModel";
  }
}
