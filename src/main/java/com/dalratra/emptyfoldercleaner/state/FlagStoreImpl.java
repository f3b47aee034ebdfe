package com.dalratra.emptyfoldercleaner.state;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

/**
 * Every flag starts false and lives as long as this store. Each getter always hands back the same
 * instance, so all callers see one shared flag.
 */
public final class FlagStoreImpl implements FlagStore {

    /**
     * The context is not kept. The flag fields are set up before this body runs.
     */
    public FlagStoreImpl(Context context) {

    }

    /**
     * This indicates whether scan is in progress.
     */
    private final MutableLiveData<Boolean> scanRunning = new MutableLiveData<>(false);

    @Override
    public MutableLiveData<Boolean> getScanRunning() {
        return scanRunning;
    }

    /**
     * This indicates whether clean is in progress.
     */
    private final MutableLiveData<Boolean> cleanRunning = new MutableLiveData<>(false);

    @Override
    public MutableLiveData<Boolean> getCleanRunning() {
        return cleanRunning;
    }

    /**
     * This indicates whether delete is done.
     */
    private final MutableLiveData<Boolean> deleteDone = new MutableLiveData<>(false);

    @Override
    public MutableLiveData<Boolean> getDeleteDone() {
        return deleteDone;
    }

    /**
     * This indicates whether permission is granted.
     */
    private final MutableLiveData<Boolean> permissionGranted = new MutableLiveData<>(false);

    @Override
    public MutableLiveData<Boolean> getPermissionGranted() {
        return permissionGranted;
    }
}
