/*
 * Bundles Hilt's view-model component and view-model factory entry point into one abstract type
 * with no members.
 */
package com.dalratra.emptyfoldercleaner;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseComponentHolder implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
