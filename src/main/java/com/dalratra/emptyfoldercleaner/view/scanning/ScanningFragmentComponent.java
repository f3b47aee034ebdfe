/*
 * Injects ScanningFragment; ScanningFragment.inject casts its component to this type.
 */
package com.dalratra.emptyfoldercleaner.view.scanning;

public interface ScanningFragmentComponent {
    void inject(ScanningFragment scanningFragment);
}
