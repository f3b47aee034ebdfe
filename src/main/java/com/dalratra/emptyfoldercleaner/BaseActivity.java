package com.dalratra.emptyfoldercleaner;

import com.dalratra.emptyfoldercleaner.view.main.MainActivityInjector;
import com.dalratra.emptyfoldercleaner.view.splash.SplashActivityComponent;

import inject.graph.android.scopes.ActivityScope;
import inject.graph.core.ComponentMarker;

/**
 * Declares no members; it only combines the listed interfaces, so concrete subclasses must
 * implement all their methods.
 */
public abstract class BaseActivity implements MainActivityInjector, SplashActivityComponent, ActivityScope,
        dagger.hilt.android.internal.managers.f_2.a, ComponentMarker {
}
