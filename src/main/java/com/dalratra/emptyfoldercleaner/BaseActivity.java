/*
 * Merges the main and splash activity contracts with Hilt's activity component and
 * fragment-builder entry point. It declares no members, so one concrete implementation must supply
 * them all.
 */
package com.dalratra.emptyfoldercleaner;

import com.dalratra.emptyfoldercleaner.view.main.MainActivityInjector;
import com.dalratra.emptyfoldercleaner.view.splash.SplashActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements MainActivityInjector, SplashActivityComponent, ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
