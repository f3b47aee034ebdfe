/*
 * Binds the "more" screen. It maps a 13-slot array holding the root, seven clickable rows, a
 * version label, the included toolbar and three views found by id. On the first binding pass it
 * sets up the toolbar, attaches one click listener per row and sets the version text. Each row's
 * listener carries a numeric id that onItemClick turns into one call on the fragment stored by
 * setFragment, and a row clicked before a fragment is set does nothing. Flags in mDirtyFlags, read
 * and cleared under the object lock, decide whether that setup runs.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.ui.listener.PositionClickListener;
import com.dalratra.emptyfoldercleaner.view.more.MoreFragment;

public class MoreBindingImpl extends AbstractMoreBinding implements PositionClickListener.ItemClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final LinearLayout rowOne;
    private final LinearLayout rowTwo;
    private final LinearLayout rowThree;
    private final LinearLayout rowFour;
    private final LinearLayout rowFive;
    private final LinearLayout rowSix;
    private final LinearLayout rowSeven;
    private final AppCompatTextView versionText;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;

    static
    {
        // Slots 1 to 8 are the seven rows and the version text, which are tagged in the layout.
        // Slot 9 is the toolbar include, and slots 10 to 12 are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {9}
                , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container_one, 10);
        sViewsWithIds.put(R.id.layout_container_two, 11);
        sViewsWithIds.put(R.id.ad_unified_container, 12);
    }


    public MoreBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }
    private MoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The two container layouts in slots 10 and 11 go to the base constructor, while the seven
        // rows are kept here as private fields.
        super(bindingComponent, root, 1, (FrameLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (ToolbarBinding) bindings[9]);
        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowOne = (LinearLayout) bindings[1];
        this.rowOne.setTag(null);
        this.rowTwo = (LinearLayout) bindings[2];
        this.rowTwo.setTag(null);
        this.rowThree = (LinearLayout) bindings[3];
        this.rowThree.setTag(null);
        this.rowFour = (LinearLayout) bindings[4];
        this.rowFour.setTag(null);
        this.rowFive = (LinearLayout) bindings[5];
        this.rowFive.setTag(null);
        this.rowSix = (LinearLayout) bindings[6];
        this.rowSix.setTag(null);
        this.rowSeven = (LinearLayout) bindings[7];
        this.rowSeven.setTag(null);
        this.versionText = (AppCompatTextView) bindings[8];
        this.versionText.setTag(null);
        setRootTag(root);
        // The listener field names differ from their ids, and the id given here is what
        // onItemClick receives. Together with executeBindings the chain is: rowOne to mCallback4
        // (id 1), rowTwo to mCallback1 (id 2), rowThree to mCallback2 (id 3), rowFour to
        // mCallback5 (id 4), rowFive to mCallback3 (id 5), rowSix to mCallback7 (id 6) and
        // rowSeven to mCallback11 (id 7).
        this.mCallback11 = new PositionClickListener(this, 7);
        this.mCallback7 = new PositionClickListener(this, 6);
        this.mCallback5 = new PositionClickListener(this, 4);
        this.mCallback3 = new PositionClickListener(this, 5);
        this.mCallback1 = new PositionClickListener(this, 2);
        this.mCallback2 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 1);
        // Leaves 0x4 in the flags so the first pass installs the listeners and texts.
        invalidateAll();
    }

    @Override
    public void setFragment(MoreFragment Fragment)
    {
        this.mFragment = Fragment;
        synchronized(this)
        {
            // Guarded by the lock because executeBindings snapshots and clears the same field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // Dispatches row clicks by callback id (1..7 = rowOne..rowSeven)
    @Override
    public final void onItemClick(int position, View view)
    {
        // Example: a tap on rowFive reaches here with position 5 and calls rateApp. A position
        // outside 1 to 7 matches no case and nothing happens.
        switch (position)
        {
            case 1:
            {
                // Each case reads mFragment into a local once, so the null check and the call use
                // the same reference. A click before setFragment is ignored.
                MoreFragment MoreFragment = this.mFragment;

                if ((MoreFragment != null ? 1 : 0) != 0)
                {
                    MoreFragment.openSettings();
                }
                return;
            }
            case 2:
            {
                MoreFragment MoreFragment1 = this.mFragment;

                if ((MoreFragment1 != null ? 1 : 0) != 0)
                {
                    MoreFragment1.openFeedback();
                }
                return;
            }
            case 3:
            {
                MoreFragment MoreFragment2 = this.mFragment;

                if ((MoreFragment2 != null ? 1 : 0) != 0)
                {
                    MoreFragment2.openPrivacyPolicy();
                }
                return;
            }
            case 4:
            {
                MoreFragment MoreFragment3 = this.mFragment;

                if ((MoreFragment3 != null ? 1 : 0) != 0)
                {
                    MoreFragment3.shareApp();
                }
                return;
            }
            case 5:
            {
                MoreFragment MoreFragment4 = this.mFragment;

                if ((MoreFragment4 != null ? 1 : 0) != 0)
                {
                    MoreFragment4.rateApp();
                }
                return;
            }
            case 6:
            {
                MoreFragment MoreFragment5 = this.mFragment;

                if ((MoreFragment5 != null ? 1 : 0) != 0)
                {
                    MoreFragment5.openMoreApps();
                }
                return;
            }
            case 7:
            {
                MoreFragment MoreFragment6 = this.mFragment;

                if ((MoreFragment6 != null ? 1 : 0) != 0)
                {
                    MoreFragment6.onRowSevenClick();
                }
                return;
            }
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a bit set mid-pass is kept for
        // the next pass.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After invalidateAll the snapshot is 0x4, and this block installs the toolbar settings,
        // the seven listeners and the version text. A pass with a snapshot of 0 runs only the
        // toolbar's own bindings.
        if ((dirtyFlags & 0x4L) != 0)
        {
            this.toolbar.setShowBackButton(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.more));
            this.rowOne.setOnClickListener(this.mCallback4);
            this.rowTwo.setOnClickListener(this.mCallback1);
            this.rowThree.setOnClickListener(this.mCallback2);
            this.rowFour.setOnClickListener(this.mCallback5);
            this.rowFive.setOnClickListener(this.mCallback3);
            this.rowSix.setOnClickListener(this.mCallback7);
            this.rowSeven.setOnClickListener(this.mCallback11);
            TextViewBindingAdapter.setText(this.versionText, "1.0");
        }
        // Runs on every pass so the toolbar values just set are applied in the same pass.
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
            // Assigns 0x4 outright, dropping any other bits, then invalidates the toolbar so its
            // views are rebound too.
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
