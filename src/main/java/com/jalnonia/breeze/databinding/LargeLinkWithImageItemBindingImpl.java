/*
 * Writes four bindable values into the large link card: the image into ivImage, the icon as the
 * background of ivSectionItem, and the two strings into the description and title text views. Each
 * setter stores its value, sets one bit (0x1 description, 0x2 image, 0x4 icon, 0x8 title) and
 * requests a rebind. executeBindings takes a snapshot of the bits, clears them, and updates only
 * the views whose bit or the invalidate-all bit 0x10 is set. The constructor's invalidateAll makes
 * the first pass write all four views.
 */
package com.jalnonia.breeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnonia.breeze.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LargeLinkWithImageItemBindingImpl extends LargeLinkWithImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cl_layout is matched by id into slot 5; it carries no bound value, so no mask in
        // executeBindings refers to it.
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cl_layout, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public LargeLinkWithImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView root, 1 to 4 are the tagged views, and 5 is the inner
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LargeLinkWithImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the super constructor's order: the title text is slot 2 and
        // the description is slot 3, so slot 3 is passed as tvDescription and slot 2 as tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tagged views have their binding tags cleared; clLayout, found by id, is left as it
        // is.
        this.ivImage.setTag(null);
        this.ivSectionItem.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits and is part of every mask below, so the
                // next pass writes all views.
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
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast before any state changes.
        if (BR.sectionItemDescription == variableId) {
            setSectionItemDescription((java.lang.String) variable);
        }
        else if (BR.sectionItemImage == variableId) {
            setSectionItemImage((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.sectionItemIcon == variableId) {
            setSectionItemIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.sectionItemTitle == variableId) {
            setSectionItemTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItemDescription(@Nullable java.lang.String SectionItemDescription) {
        this.mSectionItemDescription = SectionItemDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionItemDescription);
        super.requestRebind();
    }
    @Override
    public void setSectionItemImage(@Nullable android.graphics.drawable.Drawable SectionItemImage) {
        this.mSectionItemImage = SectionItemImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionItemImage);
        super.requestRebind();
    }
    @Override
    public void setSectionItemIcon(@Nullable android.graphics.drawable.Drawable SectionItemIcon) {
        this.mSectionItemIcon = SectionItemIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sectionItemIcon);
        super.requestRebind();
    }
    @Override
    public void setSectionItemTitle(@Nullable java.lang.String SectionItemTitle) {
        this.mSectionItemTitle = SectionItemTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sectionItemTitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock keeps any bit set by a concurrent setter
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionItemDescription = mSectionItemDescription;
        android.graphics.drawable.Drawable sectionItemImage = mSectionItemImage;
        android.graphics.drawable.Drawable sectionItemIcon = mSectionItemIcon;
        java.lang.String sectionItemTitle = mSectionItemTitle;
        // Example: after setSectionItemIcon alone, the flags are 0x4; only the 0x14 mask matches,
        // so ivSectionItem's background changes and the other three views keep their content.
        if ((dirtyFlags & 0x12L) != 0) {
            this.ivImage.setImageDrawable(sectionItemImage);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The icon becomes the view's background rather than its image content, so it is sized
            // to the view's bounds; null removes the background.
            this.ivSectionItem.setBackground(sectionItemIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvDescription, sectionItemDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, sectionItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
