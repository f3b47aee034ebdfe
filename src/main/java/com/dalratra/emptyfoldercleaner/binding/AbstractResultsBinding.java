/*
 * Base binding for the results screen. It holds the ad container, the clean button, the bottom
 * rounded-corner frame, the included toolbar binding and the count text view, each handed in by a
 * subclass after it maps the inflated layout. It keeps no fragment field, and setFragment is left
 * to the subclass.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalratra.emptyfoldercleaner.view.results.ResultsFragment;

public abstract class AbstractResultsBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final AppCompatButton cleanButton;

  public final FrameLayout bottomRoundCorner;

  public final ToolbarBinding toolbar;

  public final AppCompatTextView countText;

  protected AbstractResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatButton cleanButton, FrameLayout bottomRoundCorner,
      ToolbarBinding toolbar, AppCompatTextView countText, AppCompatTextView tvFoldersFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cleanButton = cleanButton;
    this.bottomRoundCorner = bottomRoundCorner;
    this.toolbar = toolbar;
    this.countText = countText;
  }

  public abstract void setFragment(ResultsFragment fragment);
}
