/*
 * Injection entry point that BaseFeedbackFragment casts its generated component to.
 */
package com.dalratra.emptyfoldercleaner.view.feedback;

public interface FeedbackInjector {
    void inject(FeedbackFragment feedbackFragment);
}
