/*
 * Base binding for the languages screen, exposing the included toolbar binding and the language
 * RecyclerView that a subclass resolves from the layout and passes to this constructor.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLanguagesBinding extends ViewDataBinding {
  public final ToolbarBinding toolbar;

  public final RecyclerView languageList;

  protected AbstractLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar, RecyclerView languageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.languageList = languageList;
  }
}
