/*
 * Binds the settings screen: four included layouts (the toolbar and three rows) plus an ad
 * container. The constructor maps the views, registers the included bindings as children and calls
 * invalidateAll. executeBindings then writes fixed titles, toolbar state and click listeners once
 * per invalidation, and runs each child's pending bindings. Row clicks reach onItemClick through
 * PositionClickListener, carrying the row's id, and onItemClick forwards them to the
 * SettingsFragment given as lifecycle owner.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalratra.emptyfoldercleaner.R;
import com.dalratra.emptyfoldercleaner.ui.listener.PositionClickListener;
import com.dalratra.emptyfoldercleaner.view.settings.SettingsFragment;

/**
 * Binding for the settings screen: the theme row, the language row and the reminder row, each
 * wired to its SettingsFragment action. The fragment is the lifecycle owner it is given.
 */
public class FragmentSettingsBinding extends ViewDataBinding implements PositionClickListener.ItemClickListener {
    /**
     * Maps root slot 0 to its includes: slots 1 to 4 get layout_toolbar, two item_more_text rows
     * and item_more_switch, in the order the constructor reads them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by id rather than by include; here that is only the ad container, in slot
     * 5.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1 is used. The constructor's invalidateAll replaces the -1 start.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final ToolbarBinding navigationItem;
    public final ItemMoreTextBinding primarySwitch;
    public final ItemMoreTextBinding secondarySwitch;
    public final SettingsItemBinding checkItem;
    public final FrameLayout adContainer;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private SettingsFragment mFragment;

    static
    {
        // 6 slots: 0 root, 1 toolbar, 2 theme row, 3 language row, 4 reminder row, 5 ad container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[] {"layout_toolbar", "item_more_text", "item_more_text", "item_more_switch"}
                , new int[] {1, 2, 3, 4}
                , new int[] {R.layout.layout_toolbar, R.layout.item_more_text, R.layout.item_more_text,
                        R.layout.item_more_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_unified_container, 5);
    }

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the inflated tree once and returns six objects indexed by the slots
        // above: views for 0 and 5, child bindings for 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        this.navigationItem = (ToolbarBinding) bindings[1];
        this.primarySwitch = (ItemMoreTextBinding) bindings[2];
        this.secondarySwitch = (ItemMoreTextBinding) bindings[3];
        this.checkItem = (SettingsItemBinding) bindings[4];
        this.adContainer = (FrameLayout) bindings[5];
        // Registers each child with this binding. This binding's executeBindings runs the
        // children's pending bindings.
        setContainedBinding(this.navigationItem);
        setContainedBinding(this.primarySwitch);
        setContainedBinding(this.secondarySwitch);
        setContainedBinding(this.checkItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids 1 to 3 are the position values that onItemClick switches on.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner must be a SettingsFragment, or this cast throws ClassCastException. Until this
        // runs, or after null is passed, mFragment is null and onItemClick drops every click.
        this.mFragment = (SettingsFragment) lifecycleOwner;
    }

    // Dispatches row clicks by callback id: 1 theme, 2 language, 3 reminder.
    @Override
    public final void onItemClick(int position, View view)
    {
        SettingsFragment fragment = this.mFragment;
        if (fragment == null)
        {
            return;
        }
        // Any id other than 1 to 3 falls through and does nothing.
        switch (position)
        {
            case 1:
                fragment.showThemeDialog();
                return;
            case 2:
                fragment.openLanguages();
                return;
            case 3:
                fragment.toggleOption();
                return;
        }
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            // Reads and clears the flags together under the lock. A setter that runs during the
            // pass sets a bit for the next pass instead of having it cleared unapplied.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so titles, toolbar state and listeners are written once
        // per invalidation, not on every pass.
        if ((dirtyFlags & 0x1L) != 0)
        {
            this.navigationItem.setShowBackButton(true);
            this.navigationItem.setShowMenu(false);
            this.navigationItem.setTitle(getRoot().getResources().getString(R.string.settings));
            this.primarySwitch.setTitle(getRoot().getResources().getString(R.string.theme));
            this.secondarySwitch.setTitle(getRoot().getResources().getString(R.string.language));
            this.primarySwitch.getRoot().setOnClickListener(this.mCallback1);
            this.secondarySwitch.getRoot().setOnClickListener(this.mCallback2);
            this.checkItem.getRoot().setOnClickListener(this.mCallback3);
        }
        // Children run after this binding has called their setters above, so those values reach
        // their views in this same pass.
        executeBindingsOn(navigationItem);
        executeBindingsOn(primarySwitch);
        executeBindingsOn(secondarySwitch);
        executeBindingsOn(checkItem);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Checks this binding's own flag first, then the children's, because a child can have
            // work pending while this binding is clean.
            if (this.mDirtyFlags != 0)
            {
                return true;
            }
        }
        return this.navigationItem.hasPendingBindings() || this.primarySwitch.hasPendingBindings()
                || this.secondarySwitch.hasPendingBindings() || this.checkItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Sets this binding's bit, invalidates each child so they rewrite all their values,
            // then schedules one rebind.
            this.mDirtyFlags = 0x1L;
        }
        this.navigationItem.invalidateAll();
        this.primarySwitch.invalidateAll();
        this.secondarySwitch.invalidateAll();
        this.checkItem.invalidateAll();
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
        // No observed fields exist, so no field change ever causes a rebind.
        return false;
    }
}
