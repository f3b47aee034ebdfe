/*
 * Returns the more view model's fully qualified class name as a fixed string.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.more;

public final class MoreViewModelClassName {

  public static String getClassName() {
    return "com.dalratra.emptyfoldercleaner.viewmodel.more.MoreViewModel";
  }
}
