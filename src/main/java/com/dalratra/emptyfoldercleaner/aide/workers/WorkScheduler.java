/*
 * Schedules a weekly background job for PeriodicWorker through WorkManager and cancels it using
 * the worker's class name as a tag. Both calls go through the single shared instance.
 */
package com.dalratra.emptyfoldercleaner.aide.workers;

import android.content.Context;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * An util object scheduling or cancelling the periodic work request
 */

public final class WorkScheduler {

  public static final WorkScheduler instance = new WorkScheduler();

  private WorkScheduler() {

  }

  public void schedulePeriodicWork(Context context) {
    // The request repeats every seven days, and each call enqueues another request instead of
    // replacing an existing one.
    PeriodicWorkRequest reminderWorkRequest =
        new PeriodicWorkRequest.Builder(PeriodicWorker.class, 7L, TimeUnit.DAYS)
            .addTag(PeriodicWorker.class.getSimpleName())
            .build();

    WorkManager.getInstance(context).enqueue(reminderWorkRequest);
  }

  public void cancelPeriodicWork(Context context) {
    WorkManager.getInstance(context).cancelAllWorkByTag(PeriodicWorker.class.getSimpleName());
  }
}
