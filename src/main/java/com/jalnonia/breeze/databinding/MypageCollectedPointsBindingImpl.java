/*
 * Fills the mypage_collected_points text views from a BonusProgress: getTitle() goes to
 * progressLabel and getSubTitle() to progressSubTitle. Setting the value marks dirty bit 0x1, and
 * invalidateAll marks bit 0x2. Both paths request a rebind, and executeBindings applies the texts
 * once either bit is found. The flags are read and changed only under the binding's lock, so
 * updates made while a pass runs set their bit again instead of being dropped.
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
import com.jalnonia.breeze.mypage.ui.CollectedPointsView;

public class MypageCollectedPointsBindingImpl extends MypageCollectedPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the collected-points view, which no expression touches, at slot 3 so the
        // constructor can cast bindings[3].
        sViewsWithIds.put(R.id.collected_points_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MypageCollectedPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-element array: root at 0, text views at
        // 1 and 2, the id-mapped view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MypageCollectedPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CollectedPointsView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the root and both text views are cleared once mapping has found them.
        this.mboundView0.setTag(null);
        this.progressLabel.setTag(null);
        this.progressSubTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x2 and schedules a pass, so the labels
        // are written once even with no progress set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks for an executeBindings pass later, so repeated invalidations before it runs are
        // handled together.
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
        // Routes the id that setBonusProgress also announces; for other ids nothing changes and
        // false tells the caller the variable is not part of this layout.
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
            // The OR adds bit 0x1 without clearing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding hear about the new value first, then a rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, since the local field count passed up is zero, so this
        // always returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a concurrent setter then marks a fresh bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bonusProgressSubTitle = null;
        BonusPointsViewModel.BonusProgress bonusProgress = mBonusProgress;
        String bonusProgressTitle = null;

        // For example, flags 0x1 after setBonusProgress or 0x2 after invalidateAll pass the 0x3
        // test; 0 leaves the texts untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null progress skips both getters, leaving title and subtitle null for the text
                // views.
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
