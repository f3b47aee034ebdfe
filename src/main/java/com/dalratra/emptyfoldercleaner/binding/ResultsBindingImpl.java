/*
 * Binds the results layout. It maps seven slots (root, toolbar include, count text, folders-found
 * text, ad container, bottom rounded-corner frame and clean button) from the inflated tree. On the
 * first binding pass it shows the toolbar's back button, hides its menu and sets the results
 * title. The toolbar is a contained binding, so hasPendingBindings reports its pending work and
 * each pass here executes it at the end.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.view.results.ResultsFragment;

public class ResultsBindingImpl extends AbstractResultsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static
    {
        // The seven slots are: 0 root, 1 toolbar, and 2 to 6 from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.tv_folders_found, 3);
        sViewsWithIds.put(R.id.ad_unified_container, 4);
        sViewsWithIds.put(R.id.layout_bottom_round_corner, 5);
        sViewsWithIds.put(R.id.btn_clean_now, 6);
    }


    public ResultsBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));

    }
    private ResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot order differs from parameter order: slot 6 is the clean button and slot 5 the
        // rounded-corner frame, matching the ids mapped in the static block.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (AppCompatButton) bindings[6], (FrameLayout) bindings[5],
                (ToolbarBinding) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Makes the toolbar report its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(ResultsFragment Fragment)
    {
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a bit set during the pass is kept for
        // the next one.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x4, so the first pass sets the three toolbar values. A
        // later pass with flags 0 skips straight to the toolbar's own bindings.
        if ((dirtyFlags & 0x4L) != 0)
        {
            this.toolbar.setShowBackButton(true);
            this.toolbar.setShowMenu(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.results));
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
        // Pending toolbar work also counts as pending here.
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
            // A full rebind sets only bit 0x4, and the toolbar is invalidated as well.
            this.mDirtyFlags = 0x4L;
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
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }
}
