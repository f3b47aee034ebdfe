/*
 * Declares the scanning operations: a suspendable scan of a given ScanType and a suspendable
 * deletion of empty folders. It also exposes LiveData for scan and clean progress, scan and
 * deletion completion, missing external storage and the list of found folders, plus a reset.
 */
package com.dalratra.emptyfoldercleaner.model.repository.scanning;

import androidx.lifecycle.MutableLiveData;

import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.List;

public interface ScanRepository {

    Object startScan(ScanningFragment.Companion.ScanType type, Continuation<? super Unit> c);

    Object deleteEmptyFolders(Continuation<? super Unit> c);

    MutableLiveData<Boolean> getScanInProgress();

    MutableLiveData<Boolean> getCleanInProgress();

    MutableLiveData<List<File>> getEmptyFolders();

    MutableLiveData<Boolean> getScanCompleted();

    MutableLiveData<Boolean> getExternalStorageMissing();

    MutableLiveData<Boolean> getDeletionCompleted();

    void reset();
}
