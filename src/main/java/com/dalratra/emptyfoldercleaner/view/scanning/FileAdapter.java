/*
 * Adapts a list of File objects to item_file rows through the shared binding adapter base, and
 * each row shows its file's path. One view type is used, and the inflater comes from the activity
 * passed in. Diffing compares files with equals for both identity and contents, so a row counts as
 * unchanged as long as its path stays the same.
 */
package com.dalratra.emptyfoldercleaner.view.scanning;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.base.BindingRecyclerAdapter;
import com.dalratra.emptyfoldercleaner.base.BindingViewHolder;
import com.dalratra.emptyfoldercleaner.binding.ItemFileBinding;

import java.io.File;

/**
 * Lists the empty folders a scan finds, one row with its path each.
 */
public final class FileAdapter extends BindingRecyclerAdapter<ItemFileBinding, File, BindingViewHolder<ItemFileBinding>> {

    /**
     * Used only to get the LayoutInflater, so rows inflate with that activity's theme.
     */
    private final Activity activity;

    public FileAdapter(Activity activity) {
        super(new DiffUtil.ItemCallback<File>() {
            @Override
            public boolean areItemsTheSame(@NonNull File oldItem, @NonNull File newItem) {
                // File.equals compares pathnames, so two File objects for one path count as the
                // same item.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull File oldItem, @NonNull File newItem) {
                // A File carries only its path, so its contents match whenever the items match.
                return oldItem.equals(newItem);
            }
        });
        this.activity = activity;
    }

    @Override
    public int getViewType(int position) {
        // Every row uses the same layout.
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_file;
    }

    /**
     * Rows hold nothing that needs releasing on recycling.
     */
    @Override
    public void onItemRecycled(BindingViewHolder<ItemFileBinding> holder) {
    }

    @Override
    public LayoutInflater getInflater() {
        return LayoutInflater.from(activity);
    }

    @Override
    public BindingViewHolder<ItemFileBinding> createViewHolder(ItemFileBinding binding) {
        return new BindingViewHolder<ItemFileBinding>(binding) {
            @Override
            public void bind(int position) {
                // Reads the item at bind time, so a recycled holder shows whatever row is now at
                // that position.
                binding.pathText.setText(getItem(position).getPath());
            }
        };
    }
}
