/*
 * Drives a first app launch under Robolectric and checks three effects: MainActivity opens with
 * the device layout shown, a true "notification" flag is stored, and exactly one pending
 * "PeriodicWorker" job exists. It then launches again and checks that the job count stays at one.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalratra.emptyfoldercleaner.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchStoresTheFlagAndSchedulesTheReminderOnce() throws Exception {
        Activity main = AppStarter.start().get();
        assertTrue(main instanceof MainActivity);
        assertTrue(main.findViewById(R.id.layout_device).isShown());

        // Mode 0 is MODE_PRIVATE, and the file name is the app_name string.
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences(main.getString(R.string.app_name), 0);
        // The false default makes this fail if the key was never written.
        assertTrue(preferences.getBoolean("notification", false));
        List<WorkInfo> work = WorkManager.getInstance(main).getWorkInfosByTag("PeriodicWorker").get();
        assertEquals(1, work.size());
        // Not finished means the work is enqueued, running or blocked, not succeeded, failed or
        // cancelled.
        assertFalse(work.get(0).getState().isFinished());

        AppStarter.start();
        // A second start must not enqueue a duplicate, so the count stays 1.
        assertEquals(1, WorkManager.getInstance(main).getWorkInfosByTag("PeriodicWorker").get().size());
    }
}
