/*
 * Binds the scanning layout. It maps five slots (root, toolbar include, animation view, scanning
 * label, file list) from the inflated tree and passes them to the base class. On the first binding
 * pass it gives the toolbar a back button, hides its menu and sets the scanning title. Bit 0x4
 * from invalidateAll gates that setup, and the toolbar's own bindings run after it on every pass.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.view.scanning.ScanningFragment;

public class ScanningBindingImpl extends AbstractScanningBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static
    {
        // The five slots are: 0 root, 1 toolbar, 2 animation view, 3 scanning label and 4 file
        // list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_animation_view, 2);
        sViewsWithIds.put(R.id.tv_scanning, 3);
        sViewsWithIds.put(R.id.rv_files, 4);
    }


    public ScanningBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }
    private ScanningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 3 holds the label and slot 4 the list, so they are passed in crossed order to match
        // the base constructor's parameters.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1], (LottieAnimationView) bindings[2], (RecyclerView) bindings[4],
                (AppCompatTextView) bindings[3]);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, and until that pass runs hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void setFragment(ScanningFragment Fragment)
    {
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a bit set mid-pass survives to
        // the next pass.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With the 0x4 snapshot from invalidateAll this block runs. Later passes with flags 0
        // leave the toolbar values as they are and only run the toolbar's pending work.
        if ((dirtyFlags & 0x4L) != 0)
        {
            this.toolbar.setShowBackButton(true);
            this.toolbar.setShowMenu(false);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.scanning));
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
        // Pending toolbar work also makes this binding pending.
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
