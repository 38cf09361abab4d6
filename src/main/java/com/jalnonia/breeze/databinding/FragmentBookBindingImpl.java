/*
 * Connects the booking screen's layout to its views: the public constructor has mapBindings find
 * the root and four id-tagged views, and the private constructor passes them to the base class,
 * wrapping the error view in its own FragmentErrorBinding. A single dirty-flag field, guarded by
 * the instance lock, tracks pending work. invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, since no view here is filled from data.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.jalnonia.breeze.R;

public class FragmentBookBindingImpl extends FragmentBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so four ids need an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_error, 1);
        sViewsWithIds.put(R.id.srl_bookings_refresher, 2);
        sViewsWithIds.put(R.id.content_page, 3);
        sViewsWithIds.put(R.id.wv_booking_content, 4);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout; the error view in slot 1 is wrapped in its own
        // FragmentErrorBinding, and when that view is absent the argument is null rather than a
        // failed bind.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindings[1] != null ? com.jalnonia.breeze.databinding.FragmentErrorBinding.bind((View) bindings[1]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.jalnonia.breeze.shared.base.ui.BaseWebView) bindings[4]
            );
        this.clBook.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; 2 is the only value this class sets
                // besides the 0 written by executeBindings.
                mDirtyFlags = 2;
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
        if (44 == variableId) {
            setWebViewViewModel((com.jalnonia.breeze.webView.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewViewModel(@Nullable com.jalnonia.breeze.webView.WebViewViewModel WebViewViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mWebViewViewModel = WebViewViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings returns false
            // afterwards without any view being changed.
            mDirtyFlags = 0;
        }
    }
}
