/*
 * Empty interface with no members; NoOpMarker implements it.
 */
package com.dalratra.emptyfoldercleaner.marker;

public interface Marker {
}
