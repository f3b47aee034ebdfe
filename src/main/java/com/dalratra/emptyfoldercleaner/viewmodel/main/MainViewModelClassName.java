/*
 * Returns the main view model's fully qualified class name as a fixed string.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.main;

public final class MainViewModelClassName {

  public static String getClassName() {
    return "com.dalratra.emptyfoldercleaner.viewmodel.main.MainViewModel";
  }
}
