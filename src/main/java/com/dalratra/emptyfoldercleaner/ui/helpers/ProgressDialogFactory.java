/*
 * Builds, but does not show, a dialog with no title and a transparent window background that
 * displays the progress layout. The caller shows and dismisses it.
 */
package com.dalratra.emptyfoldercleaner.ui.helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dalratra.emptyfoldercleaner.R;

/**
 * Creates a dialog showing the progress layout
 */

public final class ProgressDialogFactory {

  public static final ProgressDialogFactory instance = new ProgressDialogFactory();

  private ProgressDialogFactory() {

  }

  public Dialog createProgressDialog(Context context, boolean isCancelable) {
    final Dialog dialog = new Dialog(context);
    // Window features must be requested before setContentView, or Dialog throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialog.setContentView(R.layout.dialog_progress);
    // One flag controls both back-button cancellation and outside-touch cancellation.
    dialog.setCanceledOnTouchOutside(isCancelable);
    dialog.setCancelable(isCancelable);
    return dialog;
  }
}
