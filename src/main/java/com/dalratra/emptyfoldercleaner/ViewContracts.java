/*
 * Joins the contracts for the feedback, main, more, results, scanning and settings fragments and
 * the language callbacks with Hilt's fragment component, fragment view-model factory entry point
 * and GeneratedComponent. It declares nothing itself, so a concrete subclass must implement every
 * method from all ten interfaces.
 */
package com.dalratra.emptyfoldercleaner;

import com.dalratra.emptyfoldercleaner.view.feedback.FeedbackInjector;
import com.dalratra.emptyfoldercleaner.view.main.MainFragmentInjector;
import com.dalratra.emptyfoldercleaner.view.more.MoreFragmentComponent;
import com.dalratra.emptyfoldercleaner.view.results.ResultsFragmentComponent;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragmentComponent;
import com.dalratra.emptyfoldercleaner.view.settings.SettingsFragmentInjector;
import com.dalratra.emptyfoldercleaner.view.settings.language.LanguageCallbacks;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewContracts implements
        FeedbackInjector,
        MainFragmentInjector,
        MoreFragmentComponent,
        ResultsFragmentComponent,
        ScanningFragmentComponent,
        SettingsFragmentInjector,
        LanguageCallbacks,
        FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
