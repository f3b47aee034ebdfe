package com.dalratra.emptyfoldercleaner.view.main;

/**
 * Fills MainActivity's injected fields. It is called once, from injectOnce.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
