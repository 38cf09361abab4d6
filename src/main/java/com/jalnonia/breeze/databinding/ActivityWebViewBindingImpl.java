/*
 * Fills in ActivityWebViewBinding for a layout whose root ConstraintLayout includes the toolbar
 * layout and holds the fragment container. The constructor maps the view tree into three slots,
 * registers the toolbar as a contained binding and marks everything dirty. invalidateAll and
 * onFieldChange set bits in mDirtyFlags, and executeBindings clears them and runs the toolbar's
 * own pending bindings. Bit 1 records a toolbar change and bit 2 a full invalidation.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor sets it to
     * 2; reads and writes after construction hold this object's lock.
     */
    private long mDirtyFlags;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 the included toolbar binding placed per
        // sIncludes, and 2 the fragment container found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the toolbar binding is observed as field 0, the only
        // case onFieldChange dispatches on.
        super(bindingComponent, root, 1, (ToolbarLayoutBinding) bindings[1], (FragmentContainerView) bindings[2]);
        this.mDirtyFlags = -1L;
        // Registering the toolbar as contained ties it to this binding, so its changes reach
        // onFieldChange here.
        this.setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included toolbar is invalidated too, so a full refresh reaches its views as well as
        // this layout's.
        this.layoutToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.layoutToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutToolbar((ToolbarLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolbar(ToolbarLayoutBinding ViewBinding, int fieldId) {
        // Only a whole-object change (BR._all) from the toolbar marks bit 1 and returns true; any
        // other field id returns false and leaves the flags alone.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings within this same pass, so both layouts update
        // together.
        ViewDataBinding.executeBindingsOn(this.layoutToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment_content_web_view, 2);
    }
}
