/*
 * Base binding for the scanning screen. It exposes the included toolbar binding, a Lottie
 * animation view and the file RecyclerView, which a subclass resolves from the layout and passes
 * in. setFragment is declared for the subclass to implement.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment;

public abstract class AbstractScanningBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final LottieAnimationView animationView;

  public final RecyclerView filesList;

  protected AbstractScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, LottieAnimationView animationView, RecyclerView filesList,
      AppCompatTextView tvScanning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.animationView = animationView;
    this.filesList = filesList;
  }

  public abstract void setFragment(ScanningFragment fragment);
}
