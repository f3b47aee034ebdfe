/*
 * Shows the splash layout and then, two seconds after each resume, checks whether the activity is
 * still resumed. If it is, the activity schedules the periodic notification work on its first
 * launch, opens the main screen and finishes itself. The preferences store must be written into
 * the public field before any read, because reading it while unset throws. Network changes are
 * ignored and no view model is supplied.
 */
package com.dalratra.emptyfoldercleaner.view.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.aide.workers.WorkScheduler;
import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore;
import com.dalratra.emptyfoldercleaner.view.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends SplashActivityBase {

    public PreferencesStore preferences;

    /**
     * Returns the injected store, or throws Kotlin's uninitialized-property exception naming
     * "preferences" if nothing was assigned yet; the following throw null is never reached.
     */
    public final PreferencesStore getPreferenceStore() {
        PreferencesStore preferencesstore = this.preferences;
        if(preferencesstore != null) {
            return preferencesstore;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    @Override
    public void onNetworkChanged(boolean isConnected) {}

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Open the main screen after a short delay.
        Handler handler = new Handler(Looper.getMainLooper());
        // The callback runs on the main thread after 2000 ms, and each resume posts its own
        // callback, so the lifecycle check in navigateToMain decides whether a given callback
        // acts.
        handler.postDelayed(() -> navigateToMain(this), 2000L);
    }

    private static final void navigateToMain(SplashActivity splashactivity) {
        // Only navigate if the splash screen is still in the foreground.
        if(splashactivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            splashactivity.scheduleNotificationWorker();
            splashactivity.startActivity(new Intent((Context)splashactivity, MainActivity.class));
            // Finishing removes the splash from the back stack, so pressing Back on the main
            // screen does not return here.
            splashactivity.finish();
        }
    }

    // Schedules the notification worker once, on the first launch.
    private final void scheduleNotificationWorker() {
        PreferencesStore preferencesstore = getPreferenceStore();
        // Only the key's presence marks scheduling as done; once it is written with true, later
        // launches skip straight past scheduling.
        if(!preferencesstore.contains("notification")) {
            preferencesstore = getPreferenceStore();
            preferencesstore.putBoolean("notification", true);
            WorkScheduler workScheduler = WorkScheduler.instance;
            Context context = getApplicationContext();
            // Passes the application context, which outlives this activity, to the scheduler.
            workScheduler.schedulePeriodicWork(context);
        }
    }

    public SplashActivity() {
    }
}
