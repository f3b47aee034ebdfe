/*
 * Runs a full device scan through the UI and checks the results screen and the clean step against
 * real folders in Robolectric's external storage. scanDevice starts the app, taps the device
 * option and waits for navigation to the results. clean taps clean-now, waits for the return to
 * the main screen and expects the done toast. Each test creates its folders before it scans,
 * because the scan reads whatever exists under external storage.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    private static Activity scanDevice() {
        Activity main = AppStarter.start().get();
        main.findViewById(R.id.layout_device).performClick();
        // A single idle is not enough here, because the scan works off the main thread; waitUntil
        // keeps running the looper until the results destination is reached.
        AppStarter.waitUntil(() -> AppStarter.navController(main).getCurrentDestination().getId() == R.id.dest_results);
        return main;
    }

    private static void clean(Activity main) {
        main.findViewById(R.id.btn_clean_now).performClick();
        AppStarter.waitUntil(() -> AppStarter.navController(main).getCurrentDestination().getId() == R.id.dest_main);
        assertEquals(main.getString(R.string.clean_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResultsCountTheEmptyFoldersAndCleanDeletesThem() throws Exception {
        Set<String> emptyFolders = ScanTest.makeFolderTree();
        Activity main = scanDevice();
        // The tree from makeFolderTree holds three empty folders: Empty1, Empty2 and Full/Inner.
        assertEquals("3", ((TextView) main.findViewById(R.id.tv_count)).getText().toString());
        // The ad container is expected to be hidden on the results screen.
        assertEquals(View.GONE, main.findViewById(R.id.ad_unified_container).getVisibility());

        clean(main);
        for (String folder : emptyFolders) {
            assertFalse(folder, new File(folder).exists());
        }
        // Full survives because it still holds note.txt, even though its empty Inner child is
        // removed.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Full/note.txt").exists());
    }

    @Test
    public void aFolderThatGainedAFileBeforeTheCleanIsKept() throws Exception {
        ScanTest.makeFolderTree();
        Activity main = scanDevice();
        File empty1 = new File(Environment.getExternalStorageDirectory(), "Empty1");
        // The file is added after the scan listed Empty1, so clean must check each folder again
        // rather than trust the list.
        assertTrue(new File(empty1, "new.txt").createNewFile());

        clean(main);
        assertTrue(new File(empty1, "new.txt").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Empty2").exists());
    }

    @Test
    public void withNothingFoundTheCountIsZeroAndCleanDeletesNothing() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Full");
        // Only a non-empty folder exists, so zero results are expected, and clean must still
        // finish with the done toast.
        assertTrue(folder.mkdirs() && new File(folder, "note.txt").createNewFile());
        Activity main = scanDevice();
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_count)).getText().toString());

        clean(main);
        assertTrue(new File(folder, "note.txt").exists());
    }
}
