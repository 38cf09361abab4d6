/*
 * Writes the title and subtitle of a BonusProgress into the mypage_lifetime labels.
 * setBonusProgress sets dirty bit 0x1, and invalidateAll sets bit 0x2. Each then requests a
 * rebind, and executeBindings takes the bits and, if either is set, reads both strings and sets
 * both text views. Access to the dirty word is synchronized, so a value set while a pass is
 * running schedules a further pass.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.mypage.ui.LifetimeView;

public class MypageLifetimeBindingImpl extends MypageLifetimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the lifetime view's id to slot 3, where the constructor expects a LifetimeView;
        // that view has no binding expressions.
        sViewsWithIds.put(R.id.lifetimeView, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MypageLifetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the ConstraintLayout root, the two labels, then the id-mapped
        // LifetimeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MypageLifetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LifetimeView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root and both labels have their tags cleared once they are found.
        this.mboundView0.setTag(null);
        this.progressLabel.setTag(null);
        this.progressSubTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 and schedules the first pass, which writes
        // both labels even if no progress is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass for later; repeated calls before that pass result in a single
        // pass.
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
        // The same id is passed to notifyPropertyChanged in the setter; other ids change nothing
        // and return false.
        if (3 == variableId) {
            setBonusProgress((BonusPointsViewModel.BonusProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBonusProgress(@Nullable BonusPointsViewModel.BonusProgress BonusProgress) {
        this.mBonusProgress = BonusProgress;
        synchronized(this) {
            // Setting bit 0x1 with OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding are notified before the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is watched, so this never asks for a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same locked block as the read means bits set by a concurrent
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bonusProgressSubTitle = null;
        BonusPointsViewModel.BonusProgress bonusProgress = mBonusProgress;
        String bonusProgressTitle = null;

        // Either bit passes the 0x3 mask, e.g. 0x1 or 0x2; with 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null progress leaves both strings null, so both labels are given null text.
                if (bonusProgress != null) {
                    // read bonusProgress.subTitle
                    bonusProgressSubTitle = bonusProgress.getSubTitle();
                    // read bonusProgress.title
                    bonusProgressTitle = bonusProgress.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.progressLabel, bonusProgressTitle);
            TextViewBindingAdapter.setText(this.progressSubTitle, bonusProgressSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonusProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
