/*
 * Binds four variables (two strings and two drawables) onto a constraint-layout row of one image
 * view and three text views. Each setter stores its value, sets one dirty bit (0x1 text3, 0x2
 * text1, 0x4 image2, 0x8 image1) and schedules a rebind. executeBindings later takes a snapshot of
 * the bits, clears them, and touches only the views whose bit or the invalidate-all bit 0x10 is
 * set. The constructor ends with invalidateAll so that the first pass writes every bound view. The
 * flag word, guarded by the object's lock, is the state shared between the setters and the binding
 * pass.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageWithTwoTextsLayoutBindingImpl extends ImageWithTwoTextsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.jalnonia.breeze.R.id.tv_text2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageWithTwoTextsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy into a 5-slot array: slot 0 is the root, slots
        // 1 to 3 are the tagged views, and slot 4 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageWithTwoTextsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags left on tagged views are cleared; tvText2 is skipped because it was
        // matched by id, not by tag.
        this.ivImage1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText1.setTag(null);
        this.tvText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four per-variable bits, and every mask in
                // executeBindings includes it, so one pass after this rewrites all four bound
                // views.
                mDirtyFlags = 0x10L;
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
        // Dispatches by BR id; an unknown id returns false without storing anything, and a value
        // of the wrong type throws ClassCastException at the cast before any state changes.
        boolean variableSet = true;
        if (BR.text3 == variableId) {
            setText3((java.lang.String) variable);
        }
        else if (BR.text1 == variableId) {
            setText1((java.lang.String) variable);
        }
        else if (BR.image2 == variableId) {
            setImage2((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.image1 == variableId) {
            setImage1((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText3(@Nullable java.lang.String Text3) {
        this.mText3 = Text3;
        synchronized(this) {
            // Bit 0x1 marks text3 and is tested only by the 0x11 mask that updates tvText3's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text3);
        super.requestRebind();
    }
    @Override
    public void setText1(@Nullable java.lang.String Text1) {
        this.mText1 = Text1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text1);
        super.requestRebind();
    }
    @Override
    public void setImage2(@Nullable android.graphics.drawable.Drawable Image2) {
        this.mImage2 = Image2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image2);
        super.requestRebind();
    }
    @Override
    public void setImage1(@Nullable android.graphics.drawable.Drawable Image1) {
        this.mImage1 = Image1;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.image1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the lock, so a setter running during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text3 = mText3;
        java.lang.String text1 = mText1;
        android.graphics.drawable.Drawable image2 = mImage2;
        android.graphics.drawable.Drawable image1 = mImage1;
        // Example: after only setText1, dirtyFlags is 0x2; 0x2 & 0x18 is 0, so ivImage1 is left
        // alone, while 0x2 & 0x12 is nonzero, so only tvText1 is updated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivImage1.setImageDrawable(image1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvText1, text1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Places image2 as the start drawable of tvText3, keeping the other compound drawables
            if (image2 != null) {
                // setCompoundDrawablesRelative draws with the drawable's current bounds, so they
                // are set to its intrinsic size first; a null image2 skips this and clears the
                // start slot.
                image2.setBounds(0, 0, image2.getIntrinsicWidth(), image2.getIntrinsicHeight());
            }
            // The array order is start, top, end, bottom, so indices 1 to 3 carry over the
            // existing top, end and bottom drawables.
            Drawable[] drawables = this.tvText3.getCompoundDrawablesRelative();
            this.tvText3.setCompoundDrawablesRelative(image2, drawables[1], drawables[2], drawables[3]);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvText3, text3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
