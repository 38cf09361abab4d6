/*
 * Gives typed access to the mypage_collected_points layout: the CollectedPointsView, a progress
 * label and subtitle, and the BonusProgress that supplies their text. inflate and bind create the
 * views or attach to existing ones through the data binding library, keyed by this layout's id. A
 * caller then sets the progress with setBonusProgress. The subclass stores it and runs the
 * rebinding, so this base holds only the view references and the value.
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
import com.jalnonia.breeze.mypage.ui.CollectedPointsView;

public abstract class MypageCollectedPointsBinding extends ViewDataBinding {
  @NonNull
  public final CollectedPointsView collectedPointsView;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView progressSubTitle;

  /**
   * Set by the subclass setter and returned as is by getBonusProgress; null is a valid value and
   * clears both texts on the next pass.
   */
  @Bindable
  protected BonusPointsViewModel.BonusProgress mBonusProgress;

  public MypageCollectedPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollectedPointsView collectedPointsView, TextView progressLabel,
      TextView progressSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectedPointsView = collectedPointsView;
    this.progressLabel = progressLabel;
    this.progressSubTitle = progressSubTitle;
  }

  /**
   * The subclass records the value, flags it dirty and requests a rebind; the texts only change
   * when that pass runs.
   */
  public abstract void setBonusProgress(@Nullable BonusPointsViewModel.BonusProgress bonusProgress);

  @Nullable
  public BonusPointsViewModel.BonusProgress getBonusProgress() {
    return mBonusProgress;
  }

  @NonNull
  public static MypageCollectedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false lets root provide layout params without adding the view, so the
    // caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageCollectedPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageCollectedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Each inflate overload funnels into this method or the next one, both keyed by
    // R.layout.mypage_collected_points.
    return ViewDataBinding.<MypageCollectedPointsBinding>inflateInternal(inflater, R.layout.mypage_collected_points, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MypageCollectedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageCollectedPointsBinding>inflateInternal(inflater, R.layout.mypage_collected_points, root, attachToRoot, component);
  }

  public static MypageCollectedPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageCollectedPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of mypage_collected_points, since the layout id
    // picks the concrete binding class.
    return (MypageCollectedPointsBinding)bind(component, view, R.layout.mypage_collected_points);
  }
}
