/*
 * Posts a reminder notification each time the work runs, then reports success. The method makes
 * sure the reminder channel exists, builds a tap intent that opens SplashActivity, and posts the
 * notification under a fixed id.
 */
package com.dalratra.emptyfoldercleaner.aide.workers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.view.splash.SplashActivity;

/**
 * The weekly work WorkScheduler enqueues: it reminds the user to clean up; a tap opens the app.
 */
public final class PeriodicWorker extends Worker {

  private static final String CHANNEL_ID = "reminder";

  /**
   * Because the id is fixed, a new reminder replaces one still showing instead of stacking beside
   * it.
   */
  private static final int NOTIFICATION_ID = 1;

  public PeriodicWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @NonNull
  @Override
  public Result doWork() {
    Context context = getApplicationContext();
    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
    // Channels exist only from API 26 on. Creating a channel whose id is already registered adds
    // no second one, so this can run on every pass.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager.createNotificationChannel(new NotificationChannel(
          CHANNEL_ID, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
    }
    // Request code 0 with the same intent gives back the same PendingIntent on every run.
    // FLAG_IMMUTABLE is required from Android 12 on.
    PendingIntent openApp = PendingIntent.getActivity(
        context, 0, new Intent(context, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE);
    notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(context.getString(R.string.reminder_title))
        .setContentText(context.getString(R.string.reminder_text))
        .setContentIntent(openApp)
        .setAutoCancel(true)
        .build());
    // Reports success whether or not the notification appeared, so WorkManager never retries a
    // run.
    return Result.success();
  }
}
