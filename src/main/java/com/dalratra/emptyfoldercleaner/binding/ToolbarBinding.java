package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the toolbar every screen includes: a back button, a title and a menu button.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setTitle(String title);

  public abstract void setShowBackButton(boolean showBackButton);

  public abstract void setShowMenu(boolean showMenu);
}
