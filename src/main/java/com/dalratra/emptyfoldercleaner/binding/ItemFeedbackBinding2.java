/*
 * Writes one string into the chip. setText stores the string, sets bit 0x1 and asks for a rebind,
 * and the next executeBindings copies the string into the chip.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for item_feedback, whose root view is the chip.
 */
public class ItemFeedbackBinding2 extends ItemFeedbackBinding {

    private long mDirtyFlags = -1;
    private String mText;

    public ItemFeedbackBinding2(DataBindingComponent bindingComponent, View root)
    {
        // One slot: the root, which is the chip itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemFeedbackBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.chip.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the first pass writes mText, which stays null until setText is called.
        invalidateAll();
    }

    @Override
    public void setText(String text)
    {
        this.mText = text;
        synchronized(this)
        {
            mDirtyFlags |= 0x1L;
        }
        // Schedules a pass instead of writing now. Several setText calls before that pass end in a
        // single write of the last value.
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0)
        {
            // Runs only when setText or invalidateAll has set bit 0x1 since the last pass.
            TextViewBindingAdapter.setText(this.chip, this.mText);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Returns true from construction until the first pass, and after each setText until
            // the next pass.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
