/*
 * Hides a view with GONE, so it also gives up its layout space.
 */
package com.dalratra.emptyfoldercleaner.ui.extensions;

import android.view.View;

public final class ViewExtensionsKt {
  public static final void hide(View view) {
    view.setVisibility(View.GONE);
  }
}
