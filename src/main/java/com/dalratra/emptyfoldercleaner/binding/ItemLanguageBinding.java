/*
 * Maps the language row's root, name text and check icon into public fields for the adapter to
 * fill. The binding holds no values, so a pass only clears its dirty flag.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.emptyfoldercleaner.R;

/**
 * Binding for item_language: the language name and the mark of the selected one. It has no
 * variables: the adapter sets both views.
 */
public class ItemLanguageBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slot each view id goes to: the name text to 1, the check icon to 2.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final AppCompatTextView nameText;
    public final AppCompatImageView checkIcon;

    static
    {
        // 3 slots: 0 root, 1 tv_language_name, 2 iv_language_check.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_language_name, 1);
        sViewsWithIds.put(R.id.iv_language_check, 2);
    }

    public ItemLanguageBinding(DataBindingComponent bindingComponent, View root)
    {
        // Three slots: the root plus the two views in sViewsWithIds. The casts in the next
        // constructor need those views to be of the declared types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.checkIcon = (AppCompatImageView) bindings[2];
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // There are no variables to apply, so clearing the flag ends the pass.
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
        // Refuses every variable id, because the binding holds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
