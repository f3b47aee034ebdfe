/*
 * Injects MainFragment; MainFragment.inject casts its component to this type.
 */
package com.dalratra.emptyfoldercleaner.view.main;

public interface MainFragmentInjector {
    void inject(MainFragment mainFragment);
}
