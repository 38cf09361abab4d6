/*
 * Concrete binding for a section row. Each of the four setters stores its value, ORs a dirty bit
 * under the object lock, notifies property listeners and requests a rebind. executeBindings later
 * takes and clears all the dirty bits at once. It pushes to the views only the values whose bits,
 * or the invalidate-all bit, are set, so a change to one variable leaves the other views alone.
 * setVariable routes variable ids from the library's BR table to the same setters.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnonia.breeze.BR;
import com.jalnonia.breeze.R;

public class RowSectionItemBindingImpl extends RowSectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the line view is found by id, and it goes to slot 4. The other views fill slots 1
        // to 3 from their binding tags: item image 1, text 2, arrow 3.
        sViewsWithIds.put(R.id.line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is the visible flag, 0x2 the text, 0x4 the item image, 0x8 the action image and 0x10
     * invalidate-all.
     */
    private long mDirtyFlags = -1L;

    public RowSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the views that were found by tag. The line was found by id and keeps
        // its own tag.
        this.selectionItemArrow.setTag(null);
        this.selectionItemImage.setTag(null);
        this.selectionItemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10. Every mask in executeBindings includes 0x10, so a full invalidate
            // reapplies all four values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against each BR constant in turn. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at its cast.
        if (BR.sectionItemImageVisible == variableId) {
            setSectionItemImageVisible((Boolean) variable);
        }
        else if (BR.sectionItemText == variableId) {
            setSectionItemText((String) variable);
        }
        else if (BR.sectionItemImage == variableId) {
            setSectionItemImage((Drawable) variable);
        }
        else if (BR.sectionItemActionImage == variableId) {
            setSectionItemActionImage((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItemImageVisible(@Nullable Boolean SectionItemImageVisible) {
        this.mSectionItemImageVisible = SectionItemImageVisible;
        synchronized(this) {
            // The view is not touched here. Setting the bit and requesting a rebind defers the
            // work to executeBindings, so several setter calls can be applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionItemImageVisible);
        super.requestRebind();
    }
    @Override
    public void setSectionItemText(@Nullable String SectionItemText) {
        this.mSectionItemText = SectionItemText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionItemText);
        super.requestRebind();
    }
    @Override
    public void setSectionItemImage(@Nullable Drawable SectionItemImage) {
        this.mSectionItemImage = SectionItemImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sectionItemImage);
        super.requestRebind();
    }
    @Override
    public void setSectionItemActionImage(@Nullable Drawable SectionItemActionImage) {
        this.mSectionItemActionImage = SectionItemActionImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sectionItemActionImage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setter that runs after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a concurrent setter may already have
        // replaced a value. Its newly set bit causes the value to be applied again.
        java.lang.Boolean sectionItemImageVisible = mSectionItemImageVisible;
        java.lang.String sectionItemText = mSectionItemText;
        android.graphics.drawable.Drawable sectionItemImage = mSectionItemImage;
        android.graphics.drawable.Drawable sectionItemActionImage = mSectionItemActionImage;

        int sectionItemImageVisibleImageViewVISIBLEViewGONE = 0;
        boolean sectionItemImageVisibleGetValueImageViewVISIBLEViewGONE = false;

        // 0x11 is the visible bit or invalidate-all. For example, after
        // setSectionItemImageVisible(null) the flags are 0x1, safeUnbox gives false, and the image
        // becomes GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                    // a null visibility value counts as false
                    sectionItemImageVisibleGetValueImageViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(sectionItemImageVisible);
                if((dirtyFlags & 0x11L) != 0) {
                    if(sectionItemImageVisibleGetValueImageViewVISIBLEViewGONE) {
                            // 0x40 and 0x20 record which branch was taken, only in the local copy;
                            // they never reach mDirtyFlags.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    sectionItemImageVisibleImageViewVISIBLEViewGONE = sectionItemImageVisibleGetValueImageViewVISIBLEViewGONE?android.view.View.VISIBLE:android.view.View.GONE;
        }
        // 0x18 is the action-image bit or invalidate-all. For example, after only
        // setSectionItemText the flags are 0x2, so only the 0x12 check below passes and only the
        // text changes.
        if ((dirtyFlags & 0x18L) != 0) {
            this.selectionItemArrow.setImageDrawable(sectionItemActionImage);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.selectionItemImage.setImageDrawable(sectionItemImage);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Sets visibility separately from the drawable, so hiding the image keeps its drawable
            // in place.
            this.selectionItemImage.setVisibility(sectionItemImageVisibleImageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter leaves the view unchanged when the new text matches what it already
            // shows, which avoids redundant relayouts.
            TextViewBindingAdapter.setText(this.selectionItemText, sectionItemText);
        }
    }
}
