/*
 * Binds the toolbar's title and the visibility of its back and menu buttons. Each setter stores
 * its value, adds its bit (0x1 title, 0x2 back button, 0x4 menu) and requests a rebind.
 * executeBindings takes the bits under the lock and applies only the values they mark. The back
 * button goes to ToolbarBinding as backButton; the title and menu views stay private.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalratra.emptyfoldercleaner.R;

/**
 * Binding for layout_toolbar. Each setter marks its own bit, and executeBindings applies only the
 * marked values.
 */
public class LayoutToolbarBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three child views to slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final AppCompatTextView titleText;
    private final AppCompatImageView menuButton;
    private String mTitle;
    private boolean mShowBackButton;
    private boolean mShowMenu;

    static
    {
        // 4 slots: 0 root, 1 iv_back, 2 tv_title, 3 iv_menu.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_menu, 3);
    }

    public LayoutToolbarBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots: the root is 0, the back button 1, the title 2 and the menu 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 1 must be an AppCompatImageView, because it becomes the inherited backButton.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.menuButton = (AppCompatImageView) bindings[3];
        setRootTag(root);
        // Sets all three bits, so the first pass writes every value. Until their setters run, the
        // title is null and both buttons are GONE, since the booleans start false.
        invalidateAll();
    }

    @Override
    public void setTitle(String title)
    {
        this.mTitle = title;
        synchronized(this)
        {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowBackButton(boolean showBackButton)
    {
        this.mShowBackButton = showBackButton;
        synchronized(this)
        {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setShowMenu(boolean showMenu)
    {
        this.mShowMenu = showMenu;
        synchronized(this)
        {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            // Takes and clears the bits together, so a setter that runs during the pass leaves its
            // bit for the next pass.
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0)
        {
            TextViewBindingAdapter.setText(this.titleText, this.mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0)
        {
            // false uses GONE, not INVISIBLE, so the hidden button gives up its space in the
            // layout.
            this.backButton.setVisibility(this.mShowBackButton ? View.VISIBLE : View.GONE);
        }
        // Example: calling only setShowMenu(false) leaves dirtyFlags at 0x4. Only this branch
        // runs, and the menu button becomes GONE.
        if ((dirtyFlags & 0x4L) != 0)
        {
            this.menuButton.setVisibility(this.mShowMenu ? View.VISIBLE : View.GONE);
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
            // 0x7 is all three bits: 0x1 | 0x2 | 0x4.
            this.mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Values come only through the three setters, so this accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
