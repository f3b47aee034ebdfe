/*
 * Base binding for the "more" screen. It exposes the ad container and the included toolbar
 * binding, and holds the fragment that a subclass's row-click handling calls into once setFragment
 * stores it.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalratra.emptyfoldercleaner.view.more.MoreFragment;

public abstract class AbstractMoreBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final ToolbarBinding toolbar;

  /**
   * Null until setFragment runs, and click handlers skip their action while it is null.
   */
  protected MoreFragment mFragment;

  protected AbstractMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout layoutContainerOne, LinearLayout layoutContainerTwo,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(MoreFragment fragment);
}
