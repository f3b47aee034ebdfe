/*
 * Keeps the scan type to use for scanning, starting as Device, and a loading flag held in live
 * data that starts as false. Setters replace the type directly and push new flag values to
 * observers.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.main;

import androidx.lifecycle.MutableLiveData;

import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.repository.Repository;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment;

public final class MainViewModel extends BaseViewModel {

    private ScanningFragment.Companion.ScanType scanType;
    private final Repository repository;
    private final MutableLiveData<Boolean> loading2;

    public final MutableLiveData<Boolean> getLoading2() {
        return this.loading2;
    }

    public final ScanningFragment.Companion.ScanType getScanType() {
        return scanType;
    }

    public final void setLoading2(boolean flag) {
        // LiveData's setValue must run on the main thread and notifies active observers at once.
        this.loading2.setValue(Boolean.valueOf(flag));
    }

    public final void setScanType(ScanningFragment.Companion.ScanType scanType) {
        this.scanType = scanType;
    }

    public MainViewModel(Repository repository) {
        super();
        // Device stays the type until setScanType is called, which stores whatever it is given,
        // null included.
        this.scanType = ScanningFragment.Companion.ScanType.Device;
        this.repository = repository;
        this.loading2 = new MutableLiveData<Boolean>(false);
    }
}
