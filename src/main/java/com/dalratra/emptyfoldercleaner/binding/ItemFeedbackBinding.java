package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one feedback chip; its selected state is the chip's own.
 */
public abstract class ItemFeedbackBinding extends ViewDataBinding {
  public final AppCompatTextView chip;

  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setText(String text);
}
