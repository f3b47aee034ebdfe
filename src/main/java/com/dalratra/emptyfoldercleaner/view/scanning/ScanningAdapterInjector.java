package com.dalratra.emptyfoldercleaner.view.scanning;

/**
 * Binder class for field injection in ScanningFragment.
 */
public final class ScanningAdapterInjector {

    public static void injectAdapter(ScanningFragment instance, FileAdapter adapter) {
        instance.adapter = adapter;
    }
}
