/*
 * Concrete binding for fragment_web_view that only locates views. It maps five slots, wraps the
 * included error layout in FragmentErrorBinding, and has no variables or expressions.
 * invalidateAll sets its one dirty bit, 0x1, and executeBindings clears it without touching any
 * view, so hasPendingBindings reports true only between those two calls.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalnonia.breeze.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four non-root views are found by id; slot 0 is the root, located by its tag.
        sViewsWithIds.put(R.id.layout_error, 1);
        sViewsWithIds.put(R.id.srl_bookings_refresher, 2);
        sViewsWithIds.put(R.id.content_page, 3);
        sViewsWithIds.put(R.id.wv_web_view, 4);
    }

    public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root view of the included layout, which FragmentErrorBinding.bind
        // wraps. If that slot is empty, layoutError is null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , null != bindings[1] ? com.jalnonia.breeze.databinding.FragmentErrorBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.jalnonia.breeze.shared.base.ui.BaseWebView) bindings[4]
            );
        // Only the root has its tag cleared, since it is the one slot not found by id.
        this.clBook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
