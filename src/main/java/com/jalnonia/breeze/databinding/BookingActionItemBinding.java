/*
 * Declares the data-binding type for a booking action row: a ConstraintLayout with an image, title
 * and value text views and a divider line, plus three bindable properties for the row's image,
 * value and title. Getters read the protected fields directly; setters are abstract, and
 * BookingActionItemBindingImpl implements them to store the value, mark it dirty and schedule a
 * rebind. The static factories route through the deprecated overloads to ViewDataBinding with the
 * booking_action_item layout id.
 */
package com.jalnonia.breeze.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.jalnonia.breeze.R;

public abstract class BookingActionItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * The three properties start as null; the getters report the last value given to a setter even
     * while its view refresh is still pending.
     */
    @Bindable
    protected Drawable mSectionItemImage;

    @Bindable
    protected String mSectionItemValue;

    @Bindable
    protected String mSectionItemTitle;

    public BookingActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLayout, ImageView ivImage, View line, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.ivImage = ivImage;
        this.line = line;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Nullable
    public Drawable getSectionItemImage() {
        return this.mSectionItemImage;
    }

    public abstract void setSectionItemImage(@Nullable Drawable sectionItemImage);

    @Nullable
    public String getSectionItemValue() {
        return this.mSectionItemValue;
    }

    public abstract void setSectionItemValue(@Nullable String sectionItemValue);

    @Nullable
    public String getSectionItemTitle() {
        return this.mSectionItemTitle;
    }

    public abstract void setSectionItemTitle(@Nullable String sectionItemTitle);

    @NonNull
    public static BookingActionItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return BookingActionItemBinding.bind(view, null);
    }

    @NonNull
    public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return BookingActionItemBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static BookingActionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast, so a view whose binding is of another type
        // fails with ClassCastException.
        return (BookingActionItemBinding) ViewDataBinding.bind(component, view, R.layout.booking_action_item);
    }

    @Deprecated
    @NonNull
    public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookingActionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booking_action_item, root, attachToRoot, component);
    }

    @NonNull
    public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return BookingActionItemBinding.inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static BookingActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root comes back unattached and without layout parameters from
        // a parent.
        return (BookingActionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.booking_action_item, null, false, component);
    }
}
