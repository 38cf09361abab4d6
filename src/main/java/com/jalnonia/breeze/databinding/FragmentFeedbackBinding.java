/*
 * Declares the binding for the feedback layout: public final references to its views and to seven
 * included layouts, a bindable FeedbackViewModel reference, and static factories. The view model's
 * setter is left to a subclass. The factories either inflate R.layout.fragment_feedback or bind a
 * view already inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload ends in ViewDataBinding.bind, both with that same layout id.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.profile.feedbackOptions.feedback.view.FeedbackViewModel;

/**
 * Views are fixed at construction and never reassigned; only mFeedbackViewModel can change
 * afterwards.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSendReport;

    @NonNull
    public final ConstraintLayout clAttachment;

    @NonNull
    public final ConstraintLayout clLayout;

    /**
     * Included layouts are held as their own binding objects, so their inner views are reached
     * through these fields rather than directly.
     */
    @NonNull
    public final InfoBannerLayoutBinding errorBannerLayout;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TilLayoutBinding layoutBookingReference;

    @NonNull
    public final AcactvLayoutBinding layoutCategory;

    @NonNull
    public final TilLayoutBinding layoutDescribeIssue;

    @NonNull
    public final TilLayoutBinding layoutEmail;

    @NonNull
    public final AcactvLayoutBinding layoutHotelName;

    @NonNull
    public final ImageWithTextLayoutBinding layoutInfo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlButton;

    @NonNull
    public final RecyclerView rvAddedImages;

    @NonNull
    public final ScrollView svReportIssue;

    @NonNull
    public final TextView tvAddAttachment;

    @NonNull
    public final TextView tvAttachments;

    @NonNull
    public final TextView tvScreenshotsOfIssue;

    /**
     * Set only through the subclass's setFeedbackViewModel; it is null until then, and
     * getFeedbackViewModel returns it as it stands.
     */
    @Bindable
    protected FeedbackViewModel mFeedbackViewModel;

    public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSendReport, ConstraintLayout clAttachment, ConstraintLayout clLayout,
        InfoBannerLayoutBinding errorBannerLayout, ImageView ivAdd,
        TilLayoutBinding layoutBookingReference, AcactvLayoutBinding layoutCategory,
        TilLayoutBinding layoutDescribeIssue, TilLayoutBinding layoutEmail,
        AcactvLayoutBinding layoutHotelName, ImageWithTextLayoutBinding layoutInfo,
        ProgressBar progressBar, RelativeLayout rlButton, RecyclerView rvAddedImages,
        ScrollView svReportIssue, TextView tvAddAttachment, TextView tvAttachments,
        TextView tvScreenshotsOfIssue) {
        // _localFieldCount goes to ViewDataBinding together with the component and root; every
        // view argument is then stored unchanged in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendReport = btnSendReport;
        this.clAttachment = clAttachment;
        this.clLayout = clLayout;
        this.errorBannerLayout = errorBannerLayout;
        this.ivAdd = ivAdd;
        this.layoutBookingReference = layoutBookingReference;
        this.layoutCategory = layoutCategory;
        this.layoutDescribeIssue = layoutDescribeIssue;
        this.layoutEmail = layoutEmail;
        this.layoutHotelName = layoutHotelName;
        this.layoutInfo = layoutInfo;
        this.progressBar = progressBar;
        this.rlButton = rlButton;
        this.rvAddedImages = rvAddedImages;
        this.svReportIssue = svReportIssue;
        this.tvAddAttachment = tvAddAttachment;
        this.tvAttachments = tvAttachments;
        this.tvScreenshotsOfIssue = tvScreenshotsOfIssue;
    }

    /**
     * Declared here so callers can set the model through this type without knowing the concrete
     * class.
     */
    public abstract void setFeedbackViewModel(@Nullable FeedbackViewModel feedbackViewModel);

    @Nullable
    public FeedbackViewModel getFeedbackViewModel() {
        return mFeedbackViewModel;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated and which binding class the result must be.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_feedback. The two-argument form casts the
     * result, so it assumes the view came from that layout.
     */
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
