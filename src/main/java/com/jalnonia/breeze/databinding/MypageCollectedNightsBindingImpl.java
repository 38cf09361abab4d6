/*
 * Binds a BonusProgress to the mypage_collected_nights views by copying its title and subtitle
 * into progressLabel and progressSubTitle. setBonusProgress stores the value, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the lock and, if either bit was set, rewrites both texts. The dirty word
 * is the state shared between callers and the binding pass, so every read or write of it is
 * synchronized on the binding.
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
import com.jalnonia.breeze.mypage.ui.CollectedNightsView;

public class MypageCollectedNightsBindingImpl extends MypageCollectedNightsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the collected-nights view, which has no binding expressions, at slot 3 of the array
        // mapBindings fills, matching the cast of bindings[3] below.
        sViewsWithIds.put(R.id.collected_nights_view, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MypageCollectedNightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the two text views at 1 and 2, and the
        // custom view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MypageCollectedNightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CollectedNightsView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The text views have their tags cleared to null, but the root keeps a fixed string tag
        // after mapping.
        this.mboundView0.setTag("mypageCollectedNightsLayout");
        this.progressLabel.setTag(null);
        this.progressSubTitle.setTag(null);
        // Stores this binding on the root under the library's own keyed tag, apart from the plain
        // tag set above.
        setRootTag(root);
        // The field initializer left every dirty bit set; this narrows the flags to 0x2 and
        // schedules the first pass, so both texts are written even if setBonusProgress is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it, so several changes made before the next
        // frame are applied in one pass.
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
        // Uses the same variable id that setBonusProgress passes to notifyPropertyChanged; any
        // other id is ignored and reported with false, and a non-BonusProgress object for this id
        // fails at the cast.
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
            // OR-ing keeps a 0x2 that invalidateAll already set, so a pending full refresh is not
            // lost when a value arrives.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding about the new value before
        // the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is tracked and a field change
        // never leads to a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bonusProgressSubTitle = null;
        BonusPointsViewModel.BonusProgress bonusProgress = mBonusProgress;
        String bonusProgressTitle = null;

        // The 0x3 mask accepts either bit: flags 0x2 after construction and 0x1 after a set both
        // pass, while 0 skips all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null BonusProgress both strings stay null and both text views are given
                // null.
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
