/*
 * Binds the feedback layout in three steps. The static block describes where each view and
 * included layout lands in a 13-slot array, the constructor has ViewDataBinding.mapBindings fill
 * that array from the inflated root and hands the slots to the base class, and executeBindings
 * later pushes fixed strings into the toolbar and the four feedback items and wires the submit
 * button. State lives in mDirtyFlags, guarded by the object lock: invalidateAll sets the bit that
 * executeBindings tests, and requestRebind schedules the pass. Submit clicks come back through
 * onItemClick, which forwards to the fragment stored by setFragment.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.ui.listener.PositionClickListener;
import com.dalratra.emptyfoldercleaner.view.feedback.FeedbackFragment;

public class FeedbackBindingImpl extends AbstractFeedbackBinding implements PositionClickListener.ItemClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x40, the
     * bit executeBindings checks.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout containerLayout;
    /**
     * Click listener for the submit button, and its id 1 is passed back as the position in
     * onItemClick.
     */
    private final View.OnClickListener mCallback1;

    static
    {
        // The 13 slots are laid out as follows: 0 is the root, 1 the inner container, 2 the submit
        // button, 3 the toolbar include, 4 to 7 the four item includes, and 8 to 12 the views
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_toolbar"}
                , new int[] {3}
                , new int[] {R.layout.layout_toolbar});
        // These includes sit in the view at slot 1 rather than the root. The four item_feedback
        // layouts fill slots 4, 5, 6 and 7 in that order, and the constructor's casts to
        // itemDesign, itemExperience, itemFunctionality and itemPerformance rely on that order.
        sIncludes.setIncludes(
                1
                , new String[] {"item_feedback", "item_feedback", "item_feedback", "item_feedback"}
                , new int[] {4, 5, 6, 7}
                , new int[] {R.layout.item_feedback,
                        R.layout.item_feedback, R.layout.item_feedback,
                        R.layout.item_feedback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_feedback, 8);
        sViewsWithIds.put(R.id.tv_feedback, 9);
        sViewsWithIds.put(R.id.how_we_can_improve, 10);
        sViewsWithIds.put(R.id.tv_care_to_share, 11);
        sViewsWithIds.put(R.id.et_feedback, 12);
    }


    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the root's view tree once and returns the 13-slot array that the
        // private constructor casts into typed fields. The slot numbers must match the static
        // tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 5, (AppCompatButton) bindings[2], (AppCompatEditText) bindings[12], (AppCompatTextView) bindings[10], (ItemFeedbackBinding) bindings[4]
                                      , (ItemFeedbackBinding) bindings[5], (ItemFeedbackBinding) bindings[6], (ItemFeedbackBinding) bindings[7], (AppCompatImageView) bindings[8]
                                      , (ToolbarBinding) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9]);
        // Clears the layout tag that mapBindings used to locate this view, once mapping is done.
        // The same is done for the two layouts below.
        this.submitButton.setTag(null);
        // Registers each included binding with this one, so their rebind requests go through this
        // parent and executeBindings can drive them.
        setContainedBinding(this.itemDesign);
        setContainedBinding(this.itemExperience);
        setContainedBinding(this.itemFunctionality);
        setContainedBinding(this.itemPerformance);
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Tags the root view with this binding so it can be retrieved from the view later.
        setRootTag(root);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass. The texts and the click
        // listener are therefore applied without waiting for a setFragment call.
        invalidateAll();
    }

    @Override
    public void setFragment(FeedbackFragment Fragment)
    {
        this.mFragment = Fragment;
        // The flag update is synchronized because executeBindings reads and clears the same field
        // under this lock.
        synchronized(this)
        {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // Submit button click
    @Override
    public final void onItemClick(int position, View view)
    {
        // Read into a local once so the null check and the call see the same value. A click that
        // arrives before setFragment does nothing.
        FeedbackFragment fragment = this.mFragment;

        if ((fragment != null ? 1 : 0) != 0)
        {
            fragment.sendFeedback();
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so any bit set after this point survives for the next
        // pass instead of being wiped.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x40, and 0x40 & 0x40 is nonzero, so the
        // listener and strings are applied. A later pass with a snapshot of 0 skips this block.
        if ((dirtyFlags & 0x40L) != 0)
        {
            this.submitButton.setOnClickListener(this.mCallback1);
            this.itemDesign.setText(getRoot().getResources().getString(R.string.improve_design));
            this.itemExperience.setText(getRoot().getResources().getString(R.string.improve_experience));
            this.itemFunctionality.setText(getRoot().getResources().getString(R.string.improve_functionality));
            this.itemPerformance.setText(getRoot().getResources().getString(R.string.improve_performance));
            this.toolbar.setShowBackButton(true);
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.feedback));
        }
        // Child bindings run on every pass, even when the block above was skipped, so their own
        // pending changes (such as the texts just set) take effect now.
        executeBindingsOn(toolbar);
        executeBindingsOn(itemDesign);
        executeBindingsOn(itemExperience);
        executeBindingsOn(itemFunctionality);
        executeBindingsOn(itemPerformance);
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
        // Pending work in any included binding counts as pending for this one. The checks stop at
        // the first true.
        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        if (this.itemDesign.hasPendingBindings())
        {
            return true;
        }
        if (this.itemExperience.hasPendingBindings())
        {
            return true;
        }
        if (this.itemFunctionality.hasPendingBindings())
        {
            return true;
        }
        if (this.itemPerformance.hasPendingBindings())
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
            // Assigns rather than ORs, replacing any earlier bits with the single full-rebind bit.
            this.mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated too, so a full rebind reaches their views as well.
        this.toolbar.invalidateAll();
        this.itemDesign.invalidateAll();
        this.itemExperience.invalidateAll();
        this.itemFunctionality.invalidateAll();
        this.itemPerformance.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // No variables are declared, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }
}
