package com.dalratra.emptyfoldercleaner;

import inject.graph.android.internal.entry.holder.HolderEntryPoint;
import inject.graph.android.scopes.HolderScope;
import inject.graph.core.ComponentMarker;

/**
 * Empty abstract type combining the holder scope, entry point and marker interfaces.
 */
public abstract class BaseComponentHolder implements HolderScope, HolderEntryPoint, ComponentMarker {
}
