package com.dalratra.emptyfoldercleaner.marker;

/**
 * An empty implementation of {@link Marker}.
 */
public final class NoOpMarker implements Marker {

}
