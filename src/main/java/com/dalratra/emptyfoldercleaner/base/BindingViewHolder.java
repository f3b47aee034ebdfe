package com.dalratra.emptyfoldercleaner.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder implementation that uses data binding to set the view content.
 */
public abstract class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

  /**
   * The binding's root becomes itemView; the binding is not kept here, so subclasses must hold it.
   */
  public BindingViewHolder(@NonNull B binding) {
    super(binding.getRoot());
  }

  /**
   * Called on every bind with the adapter position of the item.
   */
  public abstract void bind(int position);
}
