/*
 * Binds three titles of the feedback options screen to a FeedbackOptionsViewModel. mapBindings
 * finds 11 views, and then any change to the view model or a full invalidate sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings copies the three strings from the view model
 * into the title, leave-feedback and rate-app text views; no child bindings or observed fields are
 * involved.
 */
package com.jalnonia.breeze.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedbackOptionsBindingImpl extends FragmentFeedbackOptionsBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4–10; slots 0–3 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cl_feedbackOptions, 4);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cl_leaveFeedback, 5);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.iv_leaveFeedback, 6);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.v_divider2, 7);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cl_rateApp, 8);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.iv_rateApp, 9);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.v_divider3, 10);
    }
    /**
     * Slot 0, the root ConstraintLayout; it is kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an 11-slot array from the root and the id table.
     */
    public FragmentFeedbackOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The parent gets 0 local fields because nothing observable is tracked, which is why
     * onFieldChange has nothing to handle. Slots 1–3 are the text views that receive strings.
     */
    private FragmentFeedbackOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeaveFeedback.setTag(null);
        this.tvRateApp.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 is the full-refresh bit, and it alone satisfies the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No included bindings, so only this binding's own flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is accepted; any other id returns false without any change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setFeedbackOptionsViewModel((com.jalnonia.breeze.profile.feedbackOptions.FeedbackOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of id 14 and schedules a rebind; a null view model clears
     * all three texts on the next pass.
     */
    @Override
    public void setFeedbackOptionsViewModel(@Nullable com.jalnonia.breeze.profile.feedbackOptions.FeedbackOptionsViewModel FeedbackOptionsViewModel) {
        this.mFeedbackOptionsViewModel = FeedbackOptionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * With no local fields registered, no change can mark this binding dirty here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackOptionsViewModelFeedbackOptionsGiveFeedbackTitle = null;
        com.jalnonia.breeze.profile.feedbackOptions.FeedbackOptionsViewModel feedbackOptionsViewModel = mFeedbackOptionsViewModel;
        java.lang.String feedbackOptionsViewModelFeedbackOptionsReviewTitle = null;
        java.lang.String feedbackOptionsViewModelFeedbackOptionsTitle = null;

        // Example: flags 0x1 (new view model) or 0x2 (invalidateAll) each give a non-zero result
        // with mask 0x3, so the titles are read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all three strings null, and setText then shows empty
                // titles.
                if (feedbackOptionsViewModel != null) {
                    // read feedbackOptionsViewModel.feedbackOptionsGiveFeedbackTitle
                    feedbackOptionsViewModelFeedbackOptionsGiveFeedbackTitle = feedbackOptionsViewModel.getFeedbackOptionsGiveFeedbackTitle();
                    // read feedbackOptionsViewModel.feedbackOptionsReviewTitle
                    feedbackOptionsViewModelFeedbackOptionsReviewTitle = feedbackOptionsViewModel.getFeedbackOptionsReviewTitle();
                    // read feedbackOptionsViewModel.feedbackOptionsTitle
                    feedbackOptionsViewModelFeedbackOptionsTitle = feedbackOptionsViewModel.getFeedbackOptionsTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLeaveFeedback, feedbackOptionsViewModelFeedbackOptionsGiveFeedbackTitle);
            TextViewBindingAdapter.setText(this.tvRateApp, feedbackOptionsViewModelFeedbackOptionsReviewTitle);
            TextViewBindingAdapter.setText(this.tvTitle, feedbackOptionsViewModelFeedbackOptionsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackOptionsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
