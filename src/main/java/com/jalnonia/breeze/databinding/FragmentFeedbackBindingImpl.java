/*
 * Connects the feedback form layout to a FeedbackViewModel: it finds the form's views and its
 * seven included layouts, then fills their labels, hints and button text from the view model.
 * Every change is recorded as a bit in mDirtyFlags under a lock, and a rebind is scheduled.
 * executeBindings then takes and clears those bits, applies only the blocks the bits select, and
 * runs each included binding's own pass. Seven included bindings (error banner, category, hotel
 * name, booking reference, describe issue, email, info) share the lifecycle owner, the pending
 * check and the invalidation of this binding.
 */
package com.jalnonia.breeze.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {

    /**
     * Describes the included layouts for a 19-slot binding array: slot 1 holds info_banner_layout
     * in slot 7, and slot 2 holds six includes in slots 8–13. The repeated acactv_layout and
     * til_layout entries each get their own slot, so each becomes a separate binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"info_banner_layout"}, new int[] {7}, new int[] {com.jalnonia.breeze.R.layout.info_banner_layout});
        sIncludes.setIncludes(2, new String[] {"acactv_layout", "acactv_layout", "til_layout", "til_layout", "til_layout", "image_with_text_layout"}, new int[] {8, 9, 10, 11, 12, 13}, new int[] {com.jalnonia.breeze.R.layout.acactv_layout, com.jalnonia.breeze.R.layout.acactv_layout, com.jalnonia.breeze.R.layout.til_layout, com.jalnonia.breeze.R.layout.til_layout, com.jalnonia.breeze.R.layout.til_layout, com.jalnonia.breeze.R.layout.image_with_text_layout});
        // Views that are found by resource id rather than by binding tag; they fill slots 14–18 of
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalnonia.breeze.R.id.rv_addedImages, 14);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.cl_attachment, 15);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.iv_add, 16);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.rl_button, 17);
        sViewsWithIds.put(com.jalnonia.breeze.R.id.progress_bar, 18);
    }
    /**
     * Slot 1, the ConstraintLayout that hosts the banner include; it is kept only so its tag can
     * be cleared and is not exposed as a public field.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills a 19-slot array using the include table and
     * the id table, then hands it to the private constructor.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each array slot is cast to the field type the parent class expects: slot 0 is the ScrollView
     * root, 3–5 are text views and 6 is the button. The count 7 passed to the parent is one local
     * field per included binding, matching onFieldChange cases 0–6.
     */
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (InfoBannerLayoutBinding) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (TilLayoutBinding) bindings[10]
            , (AcactvLayoutBinding) bindings[8]
            , (TilLayoutBinding) bindings[11]
            , (TilLayoutBinding) bindings[12]
            , (AcactvLayoutBinding) bindings[9]
            , (ImageWithTextLayoutBinding) bindings[13]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located these views during mapping, so they are not read as binding
        // markers later.
        this.btnSendReport.setTag(null);
        this.clLayout.setTag(null);
        // Registers each included binding with this one as its container, so the two bindings are
        // tied together.
        setContainedBinding(this.errorBannerLayout);
        setContainedBinding(this.layoutBookingReference);
        setContainedBinding(this.layoutCategory);
        setContainedBinding(this.layoutDescribeIssue);
        setContainedBinding(this.layoutEmail);
        setContainedBinding(this.layoutHotelName);
        setContainedBinding(this.layoutInfo);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.svReportIssue.setTag(null);
        this.tvAddAttachment.setTag(null);
        this.tvAttachments.setTag(null);
        this.tvScreenshotsOfIssue.setTag(null);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Forces a full first pass: the 0x100 bit makes every block in executeBindings run.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 rather than OR-ing it in, because that single bit already
     * selects both the text block (mask 0x180) and the drawable block. Each child is invalidated
     * too before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        errorBannerLayout.invalidateAll();
        layoutCategory.invalidateAll();
        layoutHotelName.invalidateAll();
        layoutBookingReference.invalidateAll();
        layoutDescribeIssue.invalidateAll();
        layoutEmail.invalidateAll();
        layoutInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or any of the seven children has
     * pending work, checked in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBannerLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCategory.hasPendingBindings()) {
            return true;
        }
        if (layoutHotelName.hasPendingBindings()) {
            return true;
        }
        if (layoutBookingReference.hasPendingBindings()) {
            return true;
        }
        if (layoutDescribeIssue.hasPendingBindings()) {
            return true;
        }
        if (layoutEmail.hasPendingBindings()) {
            return true;
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 15, cast to FeedbackViewModel; any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setFeedbackViewModel((com.jalnonia.breeze.profile.feedbackOptions.feedback.view.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: the next pass then sets every text and hint to null. Setting
     * bit 0x80 selects the text block only, so the drawables are not reloaded.
     */
    @Override
    public void setFeedbackViewModel(@Nullable com.jalnonia.breeze.profile.feedbackOptions.feedback.view.FeedbackViewModel FeedbackViewModel) {
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Sends a change from local field 0–6 to the handler for the matching included binding; an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCategory((AcactvLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorBannerLayout((InfoBannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDescribeIssue((TilLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutBookingReference((TilLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutEmail((TilLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutInfo((ImageWithTextLayoutBinding) object, fieldId);
            case 6 :
                return onChangeLayoutHotelName((AcactvLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this included binding's bit (0x1 here; the handlers below use 0x2
     * through 0x40 in flag-mapping order) and returns true. Any other field id is ignored and
     * returns false.
     */
    private boolean onChangeLayoutCategory(AcactvLayoutBinding LayoutCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorBannerLayout(InfoBannerLayoutBinding ErrorBannerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDescribeIssue(TilLayoutBinding LayoutDescribeIssue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBookingReference(TilLayoutBinding LayoutBookingReference, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmail(TilLayoutBinding LayoutEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInfo(ImageWithTextLayoutBinding LayoutInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHotelName(AcactvLayoutBinding LayoutHotelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to all seven included bindings, so they observe the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBannerLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutCategory.setLifecycleOwner(lifecycleOwner);
        this.layoutHotelName.setLifecycleOwner(lifecycleOwner);
        this.layoutBookingReference.setLifecycleOwner(lifecycleOwner);
        this.layoutDescribeIssue.setLifecycleOwner(lifecycleOwner);
        this.layoutEmail.setLifecycleOwner(lifecycleOwner);
        this.layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackViewModelReportIssueHotelPlaceholder = null;
        java.lang.String feedbackViewModelReportIssueDescriptionHeader = null;
        java.lang.String feedbackViewModelReportIssueBookingIdPlaceholder = null;
        java.lang.String feedbackViewModelReportIssueAttachmentsButton = null;
        java.lang.String feedbackViewModelReportIssueLatestVersionHint = null;
        java.lang.String feedbackViewModelReportIssueEmailLabel = null;
        com.jalnonia.breeze.profile.feedbackOptions.feedback.view.FeedbackViewModel feedbackViewModel = mFeedbackViewModel;
        java.lang.String feedbackViewModelReportIssueAttachmentsPlaceholder = null;
        java.lang.String feedbackViewModelReportIssueAttachmentsHeader = null;
        java.lang.String feedbackViewModelReportIssueCategoryPlaceholder = null;
        java.lang.String feedbackViewModelReportIssueButton = null;

        // Mask 0x180 is the view model bit 0x80 or the full-refresh bit 0x100. Example: after
        // setFeedbackViewModel the flags are 0x80, and 0x80 & 0x180 = 0x80, so the strings are
        // read.
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null view model every string stays null, and the block below clears the
                // texts and hints.
                if (feedbackViewModel != null) {
                    // read feedbackViewModel.reportIssueButton
                    feedbackViewModelReportIssueButton = feedbackViewModel.getReportIssueButton();
                    // read feedbackViewModel.reportIssueCategoryPlaceholder
                    feedbackViewModelReportIssueCategoryPlaceholder = feedbackViewModel.getReportIssueCategoryPlaceholder();
                    // read feedbackViewModel.reportIssueAttachmentsPlaceholder
                    feedbackViewModelReportIssueAttachmentsPlaceholder = feedbackViewModel.getReportIssueAttachmentsPlaceholder();
                    // read feedbackViewModel.reportIssueHotelPlaceholder
                    feedbackViewModelReportIssueHotelPlaceholder = feedbackViewModel.getReportIssueHotelPlaceholder();
                    // read feedbackViewModel.reportIssueDescriptionHeader
                    feedbackViewModelReportIssueDescriptionHeader = feedbackViewModel.getReportIssueDescriptionHeader();
                    // read feedbackViewModel.reportIssueAttachmentsHeader
                    feedbackViewModelReportIssueAttachmentsHeader = feedbackViewModel.getReportIssueAttachmentsHeader();
                    // read feedbackViewModel.reportIssueAttachmentsButton
                    feedbackViewModelReportIssueAttachmentsButton = feedbackViewModel.getReportIssueAttachmentsButton();
                    // read feedbackViewModel.reportIssueLatestVersionHint
                    feedbackViewModelReportIssueLatestVersionHint = feedbackViewModel.getReportIssueLatestVersionHint();
                    // read feedbackViewModel.reportIssueEmailLabel
                    feedbackViewModelReportIssueEmailLabel = feedbackViewModel.getReportIssueEmailLabel();
                    // read feedbackViewModel.reportIssueBookingIdPlaceholder
                    feedbackViewModelReportIssueBookingIdPlaceholder = feedbackViewModel.getReportIssueBookingIdPlaceholder();
                }
        }
        // Writes button and text view texts through TextViewBindingAdapter and passes hints to the
        // included bindings through their setters. Those setters only store values; the children
        // show them in their own pass at the end.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setText(this.btnSendReport, feedbackViewModelReportIssueButton);
            this.layoutBookingReference.setTilHint(feedbackViewModelReportIssueBookingIdPlaceholder);
            this.layoutCategory.setTilHint(feedbackViewModelReportIssueCategoryPlaceholder);
            this.layoutDescribeIssue.setTilHint(feedbackViewModelReportIssueDescriptionHeader);
            this.layoutEmail.setTilHint(feedbackViewModelReportIssueEmailLabel);
            this.layoutHotelName.setTilHint(feedbackViewModelReportIssueHotelPlaceholder);
            this.layoutInfo.setText(feedbackViewModelReportIssueLatestVersionHint);
            TextViewBindingAdapter.setText(this.tvAddAttachment, feedbackViewModelReportIssueAttachmentsButton);
            TextViewBindingAdapter.setText(this.tvAttachments, feedbackViewModelReportIssueAttachmentsHeader);
            TextViewBindingAdapter.setText(this.tvScreenshotsOfIssue, feedbackViewModelReportIssueAttachmentsPlaceholder);
        }
        // Runs only on a full refresh. Example: flags 0x80 give 0x80 & 0x100 = 0, so the icons are
        // not loaded again when only the view model changed.
        if ((dirtyFlags & 0x100L) != 0) {

            // Loads the drawables with the root view's context, so they resolve against that
            // view's resources and theme.
            this.errorBannerLayout.setInfoBannerIcon(ContextCompat.getDrawable(getRoot().getContext(), com.jalnonia.breeze.R.drawable.ic_error));
            this.layoutInfo.setDrawable(ContextCompat.getDrawable(getRoot().getContext(), com.jalnonia.breeze.R.drawable.ic_message));
        }
        // Runs after the setters above, so each included binding shows the hints and drawables set
        // in this same pass.
        executeBindingsOn(errorBannerLayout);
        executeBindingsOn(layoutCategory);
        executeBindingsOn(layoutHotelName);
        executeBindingsOn(layoutBookingReference);
        executeBindingsOn(layoutDescribeIssue);
        executeBindingsOn(layoutEmail);
        executeBindingsOn(layoutInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCategory
        flag 1 (0x2L): errorBannerLayout
        flag 2 (0x4L): layoutDescribeIssue
        flag 3 (0x8L): layoutBookingReference
        flag 4 (0x10L): layoutEmail
        flag 5 (0x20L): layoutInfo
        flag 6 (0x40L): layoutHotelName
        flag 7 (0x80L): feedbackViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
