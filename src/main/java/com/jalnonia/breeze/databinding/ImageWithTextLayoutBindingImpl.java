/*
 * Pushes the bound Drawable and String into the single TextView that is also the layout root.
 * setDrawable and setText store the value, set bit 0x1 or 0x2, notify property id 8 or 38 and
 * schedule a rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings then updates
 * only what its masks select: the start compound drawable when 0x5 matches, the text when 0x6
 * matches.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageWithTextLayoutBindingImpl extends ImageWithTextLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-mapped views: the root TextView is the only slot, bindings[0].
        sViewsWithIds = null;
    }

    public ImageWithTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageWithTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4 passes both the 0x5 and 0x6 masks, so the first pass after
                // construction writes both the drawable and the text, even when both are null.
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 38 match the ones the setters notify; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (38 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable Drawable) {
        this.mDrawable = Drawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawable = mDrawable;
        java.lang.String text = mText;

        // Example: calling setText alone leaves flags at 0x2, which fails 0x5, so a start drawable
        // placed on tv by other code is not overwritten.
        if ((dirtyFlags & 0x5L) != 0) {

                    int drawableWidth = 0;
                    int drawableHeight = 0;
                    if (drawable != null) {
                    drawableWidth = drawable.getIntrinsicWidth();
                    drawableHeight = drawable.getIntrinsicHeight();
                    // setCompoundDrawablesRelative draws with the drawable's current bounds, so
                    // the bounds are set to its intrinsic size first.
                    drawable.setBounds(0, 0, drawableWidth, drawableHeight);
                    }
                    // the drawable replaces only the start drawable
                    android.graphics.drawable.Drawable[] viewCompoundDrawablesRelative = this.tv.getCompoundDrawablesRelative();
                    // Top, end and bottom are taken from the view's current drawables, so a null
                    // drawable clears only the start slot.
                    this.tv.setCompoundDrawablesRelative(drawable, viewCompoundDrawablesRelative[1] ,viewCompoundDrawablesRelative[2] ,viewCompoundDrawablesRelative[3] );
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs independently of the drawable step; a text-only change reaches here without
            // touching the drawables.
            TextViewBindingAdapter.setText(this.tv, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawable
        flag 1 (0x2L): text
    flag mapping end*/
}
