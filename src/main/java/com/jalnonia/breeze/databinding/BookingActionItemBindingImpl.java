/*
 * Implements the booking action row's three setters and its binding pass. Each setter stores its
 * value, sets one bit of mDirtyFlags, notifies listeners and requests a rebind; executeBindings
 * then copies and clears the flags under the lock and writes only the views whose bit, or the
 * full-invalidation bit, is set. Bits: 1 image, 2 value, 4 title, 8 everything.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalnonia.breeze.R;

public class BookingActionItemBindingImpl extends BookingActionItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    public BookingActionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the image, 2 the title, 3 the value and 4 the divider line,
        // the last found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookingActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (View) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.clLayout.setTag(null);
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit every mask in executeBindings includes, so after this call all three
            // views are rewritten on the next pass.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps the variable ids to setters: 31 image, 37 value, 36 title; an unknown id returns
        // false, and a value of the wrong type fails the cast.
        if (31 == variableId) {
            this.setSectionItemImage((Drawable) variable);
        } else if (37 == variableId) {
            this.setSectionItemValue((String) variable);
        } else {
            if (36 != variableId) {
                return false;
            }

            this.setSectionItemTitle((String) variable);
        }

        return true;
    }

    @Override
    public void setSectionItemImage(@Nullable Drawable SectionItemImage) {
        this.mSectionItemImage = SectionItemImage;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifying before requesting the rebind lets observers read the new value at once, while
        // the views change only when executeBindings runs.
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setSectionItemValue(@Nullable String SectionItemValue) {
        this.mSectionItemValue = SectionItemValue;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(37);
        this.requestRebind();
    }

    @Override
    public void setSectionItemTitle(@Nullable String SectionItemTitle) {
        this.mSectionItemTitle = SectionItemTitle;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(36);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable itemImage;
        String itemValue;
        String itemTitle;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        itemImage = this.mSectionItemImage;
        itemValue = this.mSectionItemValue;
        itemTitle = this.mSectionItemTitle;
        // 10 is the value bit 2 plus the full bit 8; likewise 9 covers the image and 12 the title.
        long valueDirtyFlags = dirtyFlags & 10L;
        // VISIBLE is only the default; it is applied just when the value or full bit is set, and
        // then reflects whether the value is non-null.
        int sectionItemValueVisibility = View.VISIBLE;
        if (valueDirtyFlags != 0L) {
            boolean itemValueNotNull = itemValue != null;
            if (valueDirtyFlags != 0L) {
                dirtyFlags |= itemValueNotNull ? 32L : 16L;
            }

            // the value row is hidden when there is no value
            if (!itemValueNotNull) {
                sectionItemValueVisibility = View.GONE;
            }
        }

        long titleDirtyFlags = dirtyFlags & 12L;
        if ((dirtyFlags & 9L) != 0L) {
            this.ivImage.setImageDrawable(itemImage);
        }

        if (titleDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }

        // Example: after only setSectionItemValue(null) the flags are 2, so 2&10 is non-zero and
        // tvValue gets null text and GONE, while 2&9 and 2&12 are zero and the image and title are
        // left alone.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValue, itemValue);
            this.tvValue.setVisibility(sectionItemValueVisibility);
        }

    }

    static {
        sViewsWithIds.put(R.id.line, 4);
    }
}
