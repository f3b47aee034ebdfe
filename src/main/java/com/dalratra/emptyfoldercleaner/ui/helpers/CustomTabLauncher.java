/*
 * Opens a URL in a browser custom tab whose toolbar uses an app color resource. Callers go through
 * one shared instance.
 */
package com.dalratra.emptyfoldercleaner.ui.helpers;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dalratra.emptyfoldercleaner.R;

/**
 * An object which opens a URL in a custom tab.
 * */
public final class CustomTabLauncher {

  public static final CustomTabLauncher instance = new CustomTabLauncher();

  private CustomTabLauncher() {

  }

  public void openUrl (final Context context, final String url) {
    final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    // The color is resolved through the context's resources, so configuration-specific values such
    // as a night variant apply.
    builder.setToolbarColor(ContextCompat.getColor(context, R.color.gray_E9EEF1_black_141718));

    final CustomTabsIntent build = builder.build();

    build.launchUrl(context, Uri.parse(url));
  }
}
