/*
 * Returns the feedback view model's fully qualified class name as a fixed string.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.feedback;

public final class FeedbackViewModelClassName {

  public static String getClassName() {
    return "com.dalratra.emptyfoldercleaner.viewmodel.feedback.FeedbackViewModel";
  }
}
