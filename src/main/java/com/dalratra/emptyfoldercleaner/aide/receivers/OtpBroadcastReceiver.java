package com.dalratra.emptyfoldercleaner.aide.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 *  A receiver for SMS Retriever results that extracts the verification code
 *  from the message, or reports a timeout, and broadcasts it locally
 */

public final class OtpBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Only SMS Retriever results are handled; any other intent, or one without extras or status,
    // is ignored.
    if (intent != null && "com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
      final Bundle extras = intent.getExtras();
      if (extras != null) {
        final Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null) {
          switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:

              String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

              // Extract one-time password from message string
              if (message != null) {
                try {
                  // The code is the second-to-last space-separated word; trailing empty parts are kept
                  String[] code = message.split(" ", -1);
                  // Example: "Code 4821 ab12" gives ["Code", "4821", "ab12"] and otp "4821". A
                  // trailing space adds an empty last part, so the last word is taken instead.
                  String otp = code[code.length - 2];

                  // Broadcast the code locally
                  Intent otpIntent = new Intent("intent_otp");
                  otpIntent.putExtra("otp", otp);
                  if (context != null) LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
                } catch (Exception exception) {
                  // A message with fewer than two parts throws on the negative index and is only
                  // logged; nothing is broadcast.
                  Log.e(OtpBroadcastReceiver.class.getSimpleName(), exception.toString());
                }
              }
              break;
            // A timeout uses the same action with "timeout" set and no "otp" extra, so listeners
            // must check both. Other status codes send nothing.
            case CommonStatusCodes.TIMEOUT:
              Intent otpIntent = new Intent("intent_otp");
              otpIntent.putExtra("timeout", true);
              if (context != null) LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
              break;
          }
        }
      }
    }
  }
}
