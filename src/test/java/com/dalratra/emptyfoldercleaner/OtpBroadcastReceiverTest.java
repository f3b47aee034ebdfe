/*
 * Checks the manifest-declared receiver for SMS Retriever broadcasts, which relays what it finds
 * as a local broadcast with the action intent_otp. Before each test a local receiver collects
 * every relayed intent into received. smsRetrieved sends a system broadcast carrying a status and
 * a message, then idles the main looper so that both the delivery and the relay finish before the
 * assertions.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OtpBroadcastReceiverTest {

    /**
     * The application context both sends the system broadcast and owns the local broadcast
     * manager, so the relay reaches the listener registered here.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test gets a fresh instance and so a fresh list, which makes the size checks count only
     * that test's relays.
     */
    private final List<Intent> received = new ArrayList<>();

    @Before
    public void listen() {
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("intent_otp"));
    }

    private void smsRetrieved(int statusCode, String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theManifestReceiverBroadcastsTheCodeOfARetrievedSms() {
        // Only the code 4821 is expected in the otp extra, without the words around it.
        smsRetrieved(CommonStatusCodes.SUCCESS, "Your code 4821 ok");
        assertEquals(1, received.size());
        assertEquals("4821", received.get(0).getStringExtra("otp"));
    }

    @Test
    public void aTimeoutIsReportedAndAOneWordMessageSendsNothing() {
        // A timeout carries no message, yet it must still produce one relay that has the timeout
        // flag set to true.
        smsRetrieved(CommonStatusCodes.TIMEOUT, null);
        assertEquals(1, received.size());
        assertTrue(received.get(0).getBooleanExtra("timeout", false));

        // A one-word message yields no relay even when it is all digits, so the count stays at the
        // one from the timeout.
        smsRetrieved(CommonStatusCodes.SUCCESS, "4821");
        assertEquals(1, received.size());
    }
}
