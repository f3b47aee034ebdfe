package com.dalratra.emptyfoldercleaner;

import inject.graph.android.scopes.HostScope;
import inject.graph.core.ComponentMarker;

/**
 * No members of its own; concrete subclasses must implement every listed interface.
 */
public abstract class BaseFragment implements HostScope, dagger.hilt.android.internal.managers.a.a_2,
        dagger.hilt.android.internal.managers.b.d_2, ComponentMarker {
}
