/*
 * Checks that the app's network callbacks show the no-internet toast only once the last network it
 * knows of is lost. The test fires fake availability and loss events at every registered callback,
 * then runs the main looper before it reads the latest toast.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void losingTheNetworkShowsTheNoInternetMessage() {
        Activity main = AppStarter.start().get();
        Set<ConnectivityManager.NetworkCallback> callbacks =
                shadowOf(main.getSystemService(ConnectivityManager.class)).getNetworkCallbacks();
        Network older = ShadowNetwork.newInstance(1);
        Network newer = ShadowNetwork.newInstance(2);
        // Two networks come up and the older one goes, so one network stays available and no toast
        // may appear.
        for (ConnectivityManager.NetworkCallback callback : callbacks) {
            callback.onAvailable(older);
            callback.onAvailable(newer);
            callback.onLost(older);
        }
        // A zero-length idle runs the tasks already queued on the main looper, so a toast posted
        // from a callback shows before the check.
        AppStarter.idleFor(Duration.ZERO);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Losing the remaining network leaves none, which must bring up the message.
        callbacks.forEach(callback -> callback.onLost(newer));
        AppStarter.idleFor(Duration.ZERO);
        assertEquals(main.getString(R.string.no_internet_connectivity), ShadowToast.getTextOfLatestToast());
    }
}
