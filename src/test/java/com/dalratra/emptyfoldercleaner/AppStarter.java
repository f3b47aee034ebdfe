package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Starts the app as Android does: the manifest's start-up provider, then the launcher activity,
 * whose splash hands over to the main screen.
 */
public final class AppStarter {

    private AppStarter() {
    }

    public static ActivityController<? extends Activity> start() {
        return start(screen -> { });
    }

    /**
     * Launches the manifest's launcher activity, lets the splash hand over and returns the
     * controller of the activity it started; each screen shown is handed to onScreen.
     */
    public static ActivityController<? extends Activity> start(Consumer<Activity> onScreen) {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance();
        if (workManager == null || workManager.getApplicationContext() != app) {
            // Robolectric creates no manifest provider itself, once per process as Android does.
            // WorkManager and the start-up library keep their instances in statics, which outlive
            // the test that made them.
            ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        }
        ActivityController<? extends Activity> splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        onScreen.accept(splash.get());
        idleFor(Duration.ofMillis(2100));
        assertTrue(splash.get().isFinishing());
        ActivityController<? extends Activity> next = launch(shadowOf(app).getNextStartedActivity());
        onScreen.accept(next.get());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static NavController navController(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * The fragment the navigation graph shows now.
     */
    public static Fragment currentScreen(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Runs the main looper until the condition holds, for what background threads hand to it.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
