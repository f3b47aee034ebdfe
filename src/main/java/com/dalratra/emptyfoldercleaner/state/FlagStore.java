package com.dalratra.emptyfoldercleaner.state;

import androidx.lifecycle.MutableLiveData;

/**
 * A store for global app level status flags.
 */
public interface FlagStore {
    /**
     * Each getter returns a shared flag holder; all of them start out false in FlagStoreImpl.
     */
    MutableLiveData<Boolean> getScanRunning();

    MutableLiveData<Boolean> getCleanRunning();

    MutableLiveData<Boolean> getDeleteDone();

    MutableLiveData<Boolean> getPermissionGranted();
}
