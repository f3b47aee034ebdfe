package com.dalratra.emptyfoldercleaner.state;

import android.content.Context;

import androidx.lifecycle.w;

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
    private final w<Boolean> scanRunning = new w<>(false);

    @Override
    public w<Boolean> getScanRunning() {
        return scanRunning;
    }

    /**
     * This indicates whether clean is in progress.
     */
    private final w<Boolean> cleanRunning = new w<>(false);

    @Override
    public w<Boolean> getCleanRunning() {
        return cleanRunning;
    }

    /**
     * This indicates whether delete is done.
     */
    private final w<Boolean> deleteDone = new w<>(false);

    @Override
    public w<Boolean> getDeleteDone() {
        return deleteDone;
    }

    /**
     * This indicates whether permission is granted.
     */
    private final w<Boolean> permissionGranted = new w<>(false);

    @Override
    public w<Boolean> getPermissionGranted() {
        return permissionGranted;
    }
}
