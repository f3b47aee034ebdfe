/*
 * Generic list adapter that inflates a data-binding layout for each view type, hands the binding
 * to a holder built by the subclass, and then leaves binding by position to that holder.
 * Subclasses supply the view type, layout, inflater and holder, and they get a hook when a holder
 * is recycled. List diffing comes from the callback passed to the constructor.
 */
package com.dalratra.emptyfoldercleaner.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * Base class for a {@link androidx.recyclerview.widget.RecyclerView.Adapter} that uses data binding
 * to bind item views to data.
 */
public abstract class BindingRecyclerAdapter<B extends ViewDataBinding, T, VH extends BindingViewHolder<B>>
    extends ListAdapter<T, BindingViewHolder<B>> {

  public BindingRecyclerAdapter(@androidx.annotation.NonNull DiffUtil.ItemCallback<T> diffUtil) {
    super(diffUtil);
  }

  /**
   * The value returned here becomes getItemViewType, and RecyclerView passes it back as viewType
   * to getLayoutId.
   */
  public abstract int getViewType(int position);

  public abstract int getLayoutId(int viewType);

  public abstract void onItemRecycled(BindingViewHolder<B> holder);

  public abstract LayoutInflater getInflater();

  public abstract BindingViewHolder<B> createViewHolder(B binding);

  private B inflateBinding(ViewGroup parent, int viewType) {
    // The binding is inflated without attaching to parent, because RecyclerView attaches the root
    // view itself.
    final B binding = DataBindingUtil.inflate(getInflater(), getLayoutId(viewType), parent, false);
    return binding;
  }

  @Override
  public int getItemViewType(int position) {
    return getViewType(position);
  }

  @NonNull
  @Override
  public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return createViewHolder(inflateBinding(parent, viewType));
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
    holder.bind(position);
  }

  @Override
  public void onViewRecycled(@NonNull BindingViewHolder<B> holder) {
    onItemRecycled(holder);
    super.onViewRecycled(holder);
  }
}
