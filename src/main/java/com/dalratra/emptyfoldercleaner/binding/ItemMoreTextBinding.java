/*
 * Binds a settings row's title and value text. setTitle and setItem each store their string, set
 * their own bit (0x1 for the title, 0x2 for the item) and request a rebind. executeBindings then
 * writes only the texts whose bits are set. FragmentSettingsBinding drives this binding as an
 * included child.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratra.emptyfoldercleaner.R;

/**
 * Binding for item_more_text: a settings row with a title and the current value (the item).
 */
public class ItemMoreTextBinding extends ViewDataBinding {
    /**
     * Maps the ids of the title and value views to slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 is the title and bit 0x2 is the item. The constructor's invalidateAll replaces the
     * -1 start.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatTextView itemText;
    private String mTitle;
    private String mItem;

    static
    {
        // 3 slots: 0 root, 1 tv_item_title, 2 tv_item_value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_title, 1);
        sViewsWithIds.put(R.id.tv_item_value, 2);
    }

    public ItemMoreTextBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMoreTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.itemText = (AppCompatTextView) bindings[2];
        setRootTag(root);
        // Sets both bits, so the first pass writes both texts, which stay null until their setters
        // run.
        invalidateAll();
    }

    public void setTitle(String title)
    {
        this.mTitle = title;
        synchronized(this)
        {
            mDirtyFlags |= 0x1L;
        }
        // Bits add up until a pass runs. For example, setTitle then setItem before the next pass
        // leaves 0x3, and one pass writes both texts.
        super.requestRebind();
    }

    public void setItem(String item)
    {
        this.mItem = item;
        synchronized(this)
        {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Reads and clears the flags together under the lock, so a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after only setItem, dirtyFlags is 0x2, this test fails, and the title view
        // keeps its text.
        if ((dirtyFlags & 0x1L) != 0)
        {
            TextViewBindingAdapter.setText(this.titleText, this.mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0)
        {
            TextViewBindingAdapter.setText(this.itemText, this.mItem);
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
            // 0x3 marks both the title and the item.
            this.mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // The texts come only through setTitle and setItem, so this refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
