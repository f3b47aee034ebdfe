package com.dalratra.emptyfoldercleaner;

import inject.graph.android.app.entry.ApplicationEntryPoint;
import inject.graph.core.ComponentMarker;

/**
 * Adds no members; it joins ApplicationInjector with the other listed application-level
 * interfaces.
 */
public abstract class ApplicationInjectorBase implements
        ApplicationInjector,
        ApplicationEntryPoint,
        dagger.hilt.android.internal.managers.b.b_2,
        ComponentMarker {
}
