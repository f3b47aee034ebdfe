/*
 * Binds the languages layout. It maps three slots (root, included toolbar, language list) from the
 * inflated view tree, then on the first binding pass gives the toolbar a back button and the
 * languages title. Bit 0x2, set by invalidateAll, is the only trigger for that setup. The
 * toolbar's own pending work is checked and executed along with this binding's.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.emptyfoldercleaner.R;

public class LanguagesBindingImpl extends AbstractLanguagesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static
    {
        // Slot 0 is the root, slot 1 the toolbar included directly under it, and slot 2 the
        // RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_languages, 2);
    }


    public LanguagesBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }
    private LanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (RecyclerView) bindings[2]);
        // Lets the toolbar's rebind requests flow through this binding so executeBindingsOn can
        // run them here.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together under the lock, so a bit set during the
        // pass is kept for the next one.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After invalidateAll the snapshot is 0x2, so this block runs once per full invalidation.
        // With a snapshot of 0, only the toolbar's own bindings execute.
        if ((dirtyFlags & 0x2L) != 0)
        {
            this.toolbar.setShowBackButton(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.languages));
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        // A pending toolbar pass also counts as pending here.
        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns the single bit outright, then invalidates the toolbar so its views are
            // rebound too.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // No variables are declared, so any id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
