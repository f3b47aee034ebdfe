package com.dalratra.emptyfoldercleaner.state;

import androidx.lifecycle.w;

/**
 * A store for global app level status flags.
 */
public interface FlagStore {
    /**
     * Each getter returns a shared flag holder; all of them start out false in FlagStoreImpl.
     */
    w<Boolean> getScanRunning();

    w<Boolean> getCleanRunning();

    w<Boolean> getDeleteDone();

    w<Boolean> getPermissionGranted();
}
