/*
 * Binds the main layout, which has no included layouts and no binding expressions. The constructor
 * maps seven slots from the view tree (root, logo, the three storage rows, ad container and bottom
 * navigation) and hands them to the base class. The dirty flag only lets hasPendingBindings report
 * true between invalidateAll and the next pass, and executeBindings just clears it.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.view.main.MainFragment;

public class MainBindingImpl extends AbstractMainBinding {

    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 1 to 6. Slot 0 is the root, which gives the seven slots passed to
     * mapBindings.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static
    {
        viewsWithIds.put(R.id.iv_logo, 1);
        viewsWithIds.put(R.id.layout_device, 2);
        viewsWithIds.put(R.id.layout_internal, 3);
        viewsWithIds.put(R.id.layout_sd_card, 4);
        viewsWithIds.put(R.id.ad_unified_container, 5);
        viewsWithIds.put(R.id.bottom_nav_main, 6);
    }


    public MainBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));

    }
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts follow the slot numbers in viewsWithIds: for example, slot 5
        // (ad_unified_container) becomes adContainer and slot 6 becomes bottomNav. localFieldCount
        // is 0 since no fields are observed.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (BottomNavigationView) bindings[6], (AppCompatImageView) bindings[1], (LinearLayout) bindings[2]
                                      , (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void setFragment(MainFragment Fragment)
    {
    }

    @Override
    protected void executeBindings()
    {
        // There is nothing to apply, so the pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this)
        {
            this.mDirtyFlags = 0;
        }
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
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            this.mDirtyFlags = 0x2L;
        }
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
