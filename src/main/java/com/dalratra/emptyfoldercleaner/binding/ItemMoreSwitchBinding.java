/*
 * Maps the reminder row's root and its check icon, handing the icon to SettingsItemBinding as
 * checkIcon. The binding has no variables, so a pass only clears its dirty flag.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.dalratra.emptyfoldercleaner.R;

/**
 * Binding for item_more_switch, the reminder row. It has no variables: SettingsFragment sets the
 * mark itself.
 */
public class ItemMoreSwitchBinding extends SettingsItemBinding {
    /**
     * Holds the one view found by id, iv_check, which goes to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static
    {
        // 2 slots: 0 root, 1 iv_check.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 1);
    }

    public ItemMoreSwitchBinding(DataBindingComponent bindingComponent, View root)
    {
        // Two slots: 0 is the root layout and 1 is the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemMoreSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 1 goes to the superclass constructor, so checkIcon is set before this constructor
        // reads the root.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // There is nothing to write, so the pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // The binding has no variables, so it refuses every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
