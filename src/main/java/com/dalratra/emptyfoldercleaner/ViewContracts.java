package com.dalratra.emptyfoldercleaner;

import com.dalratra.emptyfoldercleaner.view.feedback.FeedbackFragmentInjector;
import com.dalratra.emptyfoldercleaner.view.main.MainFragmentInjector;
import com.dalratra.emptyfoldercleaner.view.more.MoreFragmentComponent;
import com.dalratra.emptyfoldercleaner.view.results.ResultsFragmentComponent;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragmentComponent;
import com.dalratra.emptyfoldercleaner.view.settings.SettingsFragmentInjector;
import com.dalratra.emptyfoldercleaner.view.settings.language.LanguageCallbacks;

import inject.graph.android.internal.entry.fragment.FragmentEntryPoint;
import inject.graph.android.scopes.FragmentScope;
import inject.graph.core.ComponentMarker;

/**
 * One abstract type joining the contracts of every fragment screen plus the language callbacks. It
 * adds no members, and two interfaces declaring the same method with clashing return types would
 * fail to compile here.
 */
public abstract class ViewContracts implements
        FeedbackFragmentInjector,
        MainFragmentInjector,
        MoreFragmentComponent,
        ResultsFragmentComponent,
        ScanningFragmentComponent,
        SettingsFragmentInjector,
        LanguageCallbacks,
        FragmentScope, FragmentEntryPoint, ComponentMarker {
}
