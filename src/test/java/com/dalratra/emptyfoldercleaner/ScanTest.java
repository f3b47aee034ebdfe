/*
 * Tests scanning both through the UI and directly on the scan repository. makeFolderTree, which
 * ResultsTest also uses, builds two empty top-level folders under external storage plus a Full
 * folder holding a file and an empty Inner folder, and returns the three empty paths. The UI tests
 * start the app, tap a scan option and then wait on the navigation destination or a toast, because
 * scanning finishes on other threads. The last test drives ScanningRepositoryImp through
 * runBlocking and reads its LiveData values after idling the main looper.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalratra.emptyfoldercleaner.model.repository.scanning.ScanRepository;
import com.dalratra.emptyfoldercleaner.model.repository.scanning.ScanningRepositoryImp;
import com.dalratra.emptyfoldercleaner.remote.RemoteSource;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment.Companion.ScanType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /**
     * Makes a folder tree under external storage; returns the paths of its empty folders.
     */
    static Set<String> makeFolderTree() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File full = new File(root, "Full");
        // With && the second mkdirs is skipped if the first fails, and the assert then reports the
        // failure.
        assertTrue(new File(root, "Empty1").mkdirs() && new File(root, "Empty2").mkdirs());
        // Full ends up with one file and one empty child, so Full itself is not empty but Inner
        // is.
        assertTrue(new File(full, "Inner").mkdirs() && new File(full, "note.txt").createNewFile());
        // Paths are returned rather than File objects, so they compare directly with the mapped
        // paths of what a scan lists.
        return new HashSet<>(Arrays.asList(new File(root, "Empty1").getPath(),
                new File(root, "Empty2").getPath(), new File(full, "Inner").getPath()));
    }

    @Test
    public void aDeviceScanListsEachEmptyFolderThenOpensTheResults() throws Exception {
        Set<String> emptyFolders = makeFolderTree();
        Activity main = AppStarter.start().get();

        List<ScanningFragment> scanning = new ArrayList<>();
        // The callback is registered before the click, on the manager that holds the current
        // screen, so the ScanningFragment created by the navigation is caught; false limits it to
        // that manager's own fragments and leaves out nested ones.
        AppStarter.currentScreen(main).getParentFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                        if (f instanceof ScanningFragment) {
                            scanning.add((ScanningFragment) f);
                        }
                    }
                }, false);

        main.findViewById(R.id.layout_device).performClick();
        AppStarter.waitUntil(() -> AppStarter.navController(main).getCurrentDestination().getId() == R.id.dest_results);

        // The recorded fragment's adapter is read after navigation has moved on, and its list must
        // hold exactly the three empty folders.
        List<File> listed = scanning.get(0).adapter.getCurrentList();
        assertEquals(emptyFolders, listed.stream().map(File::getPath).collect(Collectors.toSet()));
    }

    @Test
    public void anSdCardScanWithNoRemovableVolumeSaysSoAndClaimsNoResults() throws Exception {
        makeFolderTree();
        Activity main = AppStarter.start().get();

        main.findViewById(R.id.layout_sd_card).performClick();
        // Without an SD card the scan must end with the no_sd_card toast, which arrives from the
        // background work, hence the wait.
        AppStarter.waitUntil(() -> main.getString(R.string.no_sd_card).equals(ShadowToast.getTextOfLatestToast()));

        // Two more seconds pass on the looper so that any delayed navigation would happen, and the
        // app must still be on the main screen.
        AppStarter.idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(R.id.dest_main, AppStarter.navController(main).getCurrentDestination().getId());
    }

    @Test
    public void eachScanStartsAfreshRatherThanAddingToTheLastOne() throws Exception {
        makeFolderTree();
        Activity main = AppStarter.start().get();
        // Each of the two scans in a row must report 3; a scan that added to the last one would
        // show 6 on the second pass.
        for (int scan = 0; scan < 2; scan++) {
            main.findViewById(R.id.layout_internal).performClick();
            AppStarter.waitUntil(() -> AppStarter.navController(main).getCurrentDestination().getId() == R.id.dest_results);
            assertEquals("3", ((TextView) main.findViewById(R.id.tv_count)).getText().toString());
            // Navigating up returns to the main screen so the internal option can be clicked
            // again.
            AppStarter.navController(main).navigateUp();
            AppStarter.idleFor(java.time.Duration.ZERO);
        }
    }

    @Test
    public void withoutStorageAccessTheScanAsksForItFirst() {
        Activity main = AppStarter.start().get();
        // Setting the all-files-access app op to errored for this app's uid makes the app see
        // storage access as not granted.
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                main.getApplicationInfo().uid, main.getPackageName(), AppOpsManager.MODE_ERRORED);
        main.findViewById(R.id.layout_device).performClick();
        AppStarter.idleFor(java.time.Duration.ZERO);

        // Instead of scanning, the app must open the all-files-access settings screen and stay on
        // the main destination.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(R.id.dest_main, AppStarter.navController(main).getCurrentDestination().getId());
    }

    /**
     * A scan is in progress until it ends, and only one that walked its storage is completed.
     */
    @Test
    public void theScanStatesSayWhatTheyAreNamed() throws Exception {
        makeFolderTree();
        // The repository is built outside any activity, with an anonymous RemoteSource that
        // overrides nothing.
        ScanRepository repository = new ScanningRepositoryImp(RuntimeEnvironment.getApplication(), new RemoteSource() { });
        // The external scan runs on its own thread so that the test thread can keep idling the
        // main looper while it waits for the in-progress value.
        Thread sdCardScan = new Thread(() -> scan(repository, ScanType.External));
        sdCardScan.start();
        // waitUntil idles the main looper between checks, so values handed to it from the scan
        // thread become visible while the scan still runs.
        AppStarter.waitUntil(() -> Boolean.TRUE.equals(repository.getScanInProgress().getValue()));
        sdCardScan.join();
        AppStarter.idleFor(java.time.Duration.ZERO);
        assertEquals(false, repository.getScanInProgress().getValue());
        // The external scan has ended but must not be marked completed.
        assertEquals(false, repository.getScanCompleted().getValue());

        repository.reset();
        // The same repository, reset, then runs a device scan on the test thread, which must end
        // completed.
        scan(repository, ScanType.Device);
        AppStarter.idleFor(java.time.Duration.ZERO);
        assertEquals(false, repository.getScanInProgress().getValue());
        assertEquals(true, repository.getScanCompleted().getValue());
    }

    private static void scan(ScanRepository repository, ScanType type) {
        try {
            // runBlocking blocks until the suspend function startScan returns, and the lambda
            // passes its continuation straight through so the suspend call works from Java.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.startScan(type, continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, so it is wrapped unchecked to let scan
            // run inside a thread lambda.
            throw new AssertionError(e);
        }
    }
}
