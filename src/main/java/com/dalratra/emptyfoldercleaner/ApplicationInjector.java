/*
 * Declares one hook through which an Application instance receives its injected dependencies.
 */
package com.dalratra.emptyfoldercleaner;

public interface ApplicationInjector {
    void inject(Application application);
}
