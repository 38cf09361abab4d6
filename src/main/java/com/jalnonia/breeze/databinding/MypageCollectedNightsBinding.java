/*
 * Holds typed references to the views of the mypage_collected_nights layout: the
 * CollectedNightsView and the two progress text views, plus the BonusProgress value whose title
 * and subtitle fill those text views. Callers get an instance from inflate or bind, which ask the
 * data binding library for the concrete subclass tied to this layout id. They then pass data in
 * through setBonusProgress. The subclass implements that setter and the rebinding pass it
 * schedules, so this base only stores the views and the last value.
 */
package com.jalnonia.breeze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnonia.breeze.R;
import com.jalnonia.breeze.mypage.ui.BonusPointsViewModel;
import com.jalnonia.breeze.mypage.ui.CollectedNightsView;

public abstract class MypageCollectedNightsBinding extends ViewDataBinding {
  @NonNull
  public final CollectedNightsView collectedNightsView;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView progressSubTitle;

  /**
   * Written only by the subclass setter, and kept as the caller gave it, so getBonusProgress
   * returns the last value set, which may be null.
   */
  @Bindable
  protected BonusPointsViewModel.BonusProgress mBonusProgress;

  public MypageCollectedNightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollectedNightsView collectedNightsView, TextView progressLabel, TextView progressSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectedNightsView = collectedNightsView;
    this.progressLabel = progressLabel;
    this.progressSubTitle = progressSubTitle;
  }

  /**
   * Implemented by the subclass: it stores the value, marks it dirty and schedules a rebind, so
   * the text views change on a later binding pass and not inside this call.
   */
  public abstract void setBonusProgress(@Nullable BonusPointsViewModel.BonusProgress bonusProgress);

  @Nullable
  public BonusPointsViewModel.BonusProgress getBonusProgress() {
    return mBonusProgress;
  }

  @NonNull
  public static MypageCollectedNightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself; the default binding component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageCollectedNightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageCollectedNightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every overload ends here or in the next method, and the layout id decides which concrete
    // binding class the library builds.
    return ViewDataBinding.<MypageCollectedNightsBinding>inflateInternal(inflater, R.layout.mypage_collected_nights, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MypageCollectedNightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageCollectedNightsBinding>inflateInternal(inflater, R.layout.mypage_collected_nights, root, attachToRoot, component);
  }

  public static MypageCollectedNightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageCollectedNightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library's mapper which binding class to build for the view; the cast
    // only holds when view is the root of this layout.
    return (MypageCollectedNightsBinding)bind(component, view, R.layout.mypage_collected_nights);
  }
}
