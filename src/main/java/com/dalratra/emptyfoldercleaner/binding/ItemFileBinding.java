package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one row of the scan list: the path of an empty folder.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
  public final AppCompatTextView pathText;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pathText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pathText = pathText;
  }
}
