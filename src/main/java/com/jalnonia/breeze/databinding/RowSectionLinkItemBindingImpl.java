/*
 * Concrete binding for a link row. Each of the two setters stores its value, ORs a dirty bit under
 * the lock, notifies listeners and requests a rebind. executeBindings takes and clears the bits in
 * one step, then updates the image, the text or both according to which bits, or the
 * invalidate-all bit, were set. setVariable routes BR ids to the same setters.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnonia.breeze.BR;

public class RowSectionLinkItemBindingImpl extends RowSectionLinkItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so all three views are located by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is the image, 0x2 the text and 0x4 invalidate-all. The initial -1 keeps the binding
     * pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RowSectionLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, image 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowSectionLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectionItemLinkImage.setTag(null);
        this.selectionItemLinkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4. Both masks in executeBindings include it, so a full invalidate
            // reapplies the image and the text.
            mDirtyFlags = 0x4L;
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
        // An id matching neither BR constant returns false. A value of the wrong type throws
        // ClassCastException at its cast.
        if (BR.sectionItemLinkImage == variableId) {
            setSectionItemLinkImage((Drawable) variable);
        }
        else if (BR.sectionItemLinkText == variableId) {
            setSectionItemLinkText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItemLinkImage(@Nullable Drawable SectionItemLinkImage) {
        this.mSectionItemLinkImage = SectionItemLinkImage;
        synchronized(this) {
            // The bit is ORed so that an earlier pending change to the text is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionItemLinkImage);
        super.requestRebind();
    }
    @Override
    public void setSectionItemLinkText(@Nullable String SectionItemLinkText) {
        this.mSectionItemLinkText = SectionItemLinkText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionItemLinkText);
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
            // The flags are taken and zeroed under the lock, so a setter that runs afterwards
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable sectionItemLinkImage = mSectionItemLinkImage;
        java.lang.String sectionItemLinkText = mSectionItemLinkText;

        // 0x5 is the image bit or invalidate-all. For example, after only setSectionItemLinkText
        // the flags are 0x2, so this check fails and the image is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectionItemLinkImage.setImageDrawable(sectionItemLinkImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter skips the update when the text already matches.
            TextViewBindingAdapter.setText(this.selectionItemLinkText, sectionItemLinkText);
        }
    }
}
