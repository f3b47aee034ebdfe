/*
 * Injects ResultsFragment; ResultsFragment.inject casts its component to this type.
 */
package com.dalratra.emptyfoldercleaner.view.results;

public interface ResultsFragmentComponent {
    void inject(ResultsFragment resultsFragment);
}
