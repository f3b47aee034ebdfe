/*
 * Clears the error on the feedback input as soon as it holds text; FeedbackFragment adds one per
 * view, and only onTextChanged acts.
 */
package com.dalratra.emptyfoldercleaner.view.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalratra.emptyfoldercleaner.binding.AbstractFeedbackBinding;

public final class ErrorClearingWatcher implements TextWatcher {

    final AbstractFeedbackBinding binding;

    ErrorClearingWatcher(AbstractFeedbackBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null) {
            AbstractFeedbackBinding feedbackBinding = this.binding;
            // Text that shrinks to empty leaves the error as it is; validateForm may set it again
            // on submit.
            if (s.length() > 0) {
                feedbackBinding.feedbackInput.setError(null);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
