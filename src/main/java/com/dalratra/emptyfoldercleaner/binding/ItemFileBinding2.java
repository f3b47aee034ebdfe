/*
 * Holds only the path text view. The binding has no variables, so executeBindings just clears the
 * dirty flag, and the adapter writes the path through pathText.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_file, whose root view is the path text. It has no variables: the adapter sets
 * the path on the view.
 */
public class ItemFileBinding2 extends ItemFileBinding {

    private long mDirtyFlags = -1;

    public ItemFileBinding2(DataBindingComponent bindingComponent, View root)
    {
        // One slot: the root, which is the path text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemFileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.pathText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first pass, which writes nothing.
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // There is nothing to apply, so clearing the flag is all a pass does.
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
