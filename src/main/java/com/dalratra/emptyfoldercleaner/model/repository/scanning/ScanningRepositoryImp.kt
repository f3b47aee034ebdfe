/*
 * Finds directories with no entries under primary shared storage and/or removable volumes and
 * gathers them into one shared LiveData list. It deletes them on request and reports progress
 * through LiveData flags. startScan posts scan-in-progress and walks the chosen roots recursively.
 * It then posts clean-in-progress, which is also returned as scan completed, and clears the scan
 * flag. deleteEmptyFolders removes the listed folders and posts deletionCompleted. Found folders
 * build up across scans until reset clears the list and flags.
 */
package com.dalratra.emptyfoldercleaner.model.repository.scanning

import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import androidx.lifecycle.MutableLiveData
import com.dalratra.emptyfoldercleaner.ui.helpers.StorageSupport
import com.dalratra.emptyfoldercleaner.remote.RemoteSource
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment.Companion.ScanType
import kotlinx.coroutines.delay
import java.io.File
import java.util.Collections

class ScanningRepositoryImp(
    private val context: Context,
    private val remoteSource: RemoteSource
) : ScanRepository {

    /**
     * The same synchronized list instance is kept for the repository's lifetime; scans add to it
     * and reset clears it.
     */
    private val emptyFolders: MutableLiveData<MutableList<File>> = MutableLiveData(Collections.synchronizedList(mutableListOf()))

    private val externalStorageMissing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val scanInProgressState: MutableLiveData<Boolean> = MutableLiveData(false)
    private val cleanInProgressState: MutableLiveData<Boolean> = MutableLiveData(false)
    private val deletionCompleted: MutableLiveData<Boolean> = MutableLiveData(false)

    private val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

    override fun getEmptyFolders(): MutableLiveData<MutableList<File>> = emptyFolders

    override fun getScanInProgress(): MutableLiveData<Boolean> {
        return scanInProgressState
    }

    override fun getCleanInProgress(): MutableLiveData<Boolean> {
        return cleanInProgressState
    }

    /**
     * The clean step opens as the scan completes, so both report the flag posted after the walk.
     */
    override fun getScanCompleted(): MutableLiveData<Boolean> {
        return cleanInProgressState
    }

    override fun getExternalStorageMissing(): MutableLiveData<Boolean> = externalStorageMissing

    override fun getDeletionCompleted(): MutableLiveData<Boolean> = deletionCompleted

    /**
     * Every flag change here uses postValue, so it may run on a background coroutine.
     */
    override suspend fun startScan(scanType: ScanType) {

        scanInProgressState.postValue(true)
        when (scanType) {

            // If storage volumes are unsupported or no removable volume exists, the path list is
            // null and only primary storage is scanned.
            ScanType.Device -> {
                val device = Environment.getExternalStorageDirectory()
                collectEmptyFolders(device)
                val externalPaths = getExternalStoragePath(scanType)
                externalPaths.let { paths ->
                    paths?.forEach {
                        collectEmptyFolders(it)
                    }
                }
            }

            ScanType.Internal -> {
                val device = Environment.getExternalStorageDirectory()
                collectEmptyFolders(device)
            }
            else -> {
                // With no removable paths, the scan ends without posting clean-in-progress.
                val externalPaths = getExternalStoragePath(scanType) ?: return scanInProgressState.postValue(false)
                externalPaths.let { paths ->
                    paths.forEach {
                        collectEmptyFolders(it)
                    }
                }
            }
        }

        // Posted only after every path has been walked. The early return for no removable paths
        // skips it and only ends the scan.
        cleanInProgressState.postValue(true)
        scanInProgressState.postValue(false)
    }

    /**
     * Only folders found by the scan are considered; File.delete removes a directory only if it is
     * still empty, and its result is ignored.
     */
    override suspend fun deleteEmptyFolders() {

        emptyFolders.value?.let {
            it.forEach { folder ->
                if (folder.exists()) {
                    folder.delete()
                }
            }
        }
        // Posted even when the list is null or deletions fail.
        deletionCompleted.postValue(true)

    }

    /**
     * Returns null when storage volumes are unsupported or no non-primary removable volume exists,
     * otherwise the directories of such volumes, skipping any whose directory is null.
     */
    private suspend fun getExternalStoragePath(scanType: ScanType): List<File>? {

        if (!StorageSupport.instance.isStorageVolumesSupported()) return null

        val volumes: List<StorageVolume> = storageManager.storageVolumes

        var hasExternalStorage = false
        volumes.forEach {
            if (!it.isPrimary && it.isRemovable) {
                hasExternalStorage = true
            }
        }

        if (!hasExternalStorage) {
            // The missing-storage flag is posted only for External scans; Device scans fall back
            // to primary storage silently.
            if (scanType == ScanType.External) {
                externalStorageMissing.postValue(true)
                delay(1000)
            }
            return null
        }

        val directories = mutableListOf<File>()
        volumes.forEach {

            if (!it.isPrimary && it.isRemovable) {
                val directory = it.directory ?: return@forEach
                directories.add(directory)
            }
        }
        return directories
    }

    /**
     * Depth-first walk that records only directories with zero entries. For a/b with b empty, b is
     * recorded and a is not, because a still contains b. A directory whose listing returns null is
     * skipped.
     */
    private fun collectEmptyFolders(directory: File) {

        val currentSubDir = directory.listFiles()

        currentSubDir?.let {

            it.forEach { inner ->

                if (inner.isDirectory) {
                    val subDir = inner.listFiles() ?: return@forEach
                    if (subDir.isEmpty()) {
                        println("empty folder: ${inner.path}")
                        // The shared list is changed in place and then posted, so observers are
                        // notified; it is synchronized, as the main thread copies it meanwhile.
                        emptyFolders.value?.let { folders ->
                            folders.add(inner)
                            emptyFolders.postValue(folders)
                        }
                    } else {
                        // FindEmpty again
                        collectEmptyFolders(inner)
                    }
                }
            }
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; the list is cleared in place without
     * a new post.
     */
    override fun reset() {
        externalStorageMissing.value = false
        scanInProgressState.value = false
        cleanInProgressState.value = false
        deletionCompleted.value = false
        emptyFolders.value?.clear()
    }
}
