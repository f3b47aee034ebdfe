package com.dalratra.emptyfoldercleaner.viewmodel.scanning

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalratra.emptyfoldercleaner.model.repository.scanning.ScanRepository
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment.Companion.ScanType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Runs the repository's scan and clean off the main thread and hands out its live data.
 */
class ScanningViewModel(private val repository: ScanRepository) : BaseViewModel() {

    val emptyFolders: MutableLiveData<List<File>>
        get() = repository.emptyFolders

    /** True once the walk is done. */
    val walkDone: MutableLiveData<Boolean>
        get() = repository.scanCompleted

    /** True when an SD-card scan finds no removable volume. */
    val externalStorageMissing: MutableLiveData<Boolean>
        get() = repository.externalStorageMissing

    /** True once the empty folders are deleted. */
    val deletionDone: MutableLiveData<Boolean>
        get() = repository.deletionCompleted

    /**
     * Resets the repository's state, on the main thread, then walks the storage of that type.
     */
    fun startScan(type: ScanType) {
        repository.reset()
        viewModelScope.launch(Dispatchers.IO) {
            repository.startScan(type)
        }
    }

    fun deleteEmptyFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteEmptyFolders()
        }
    }
}
