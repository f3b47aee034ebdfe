package com.dalratra.emptyfoldercleaner.ui.helpers;

import android.os.Build;

/**
 * Tells which storage APIs the running platform offers.
 */
public final class StorageSupport {

  public static final StorageSupport instance = new StorageSupport();

  private StorageSupport() {

  }

  /**
   * StorageVolume.getDirectory() exists from Android 11 (API 30) on.
   */
  public boolean isStorageVolumesSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }
}
