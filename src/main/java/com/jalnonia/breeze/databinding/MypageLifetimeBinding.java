/*
 * Exposes the views of the mypage_lifetime layout, a LifetimeView plus a progress label and
 * subtitle, together with the BonusProgress shown in those labels. inflate and bind hand back the
 * concrete binding the library creates for this layout id. Data arrives through setBonusProgress,
 * which the subclass implements along with the pass that writes the text. The LifetimeView itself
 * is only referenced here and never bound to data.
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
import com.jalnonia.breeze.mypage.ui.LifetimeView;

public abstract class MypageLifetimeBinding extends ViewDataBinding {
  @NonNull
  public final LifetimeView lifetimeView;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final TextView progressSubTitle;

  /**
   * Assigned only in the subclass setter; getBonusProgress hands back that last value, null
   * included.
   */
  @Bindable
  protected BonusPointsViewModel.BonusProgress mBonusProgress;

  public MypageLifetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LifetimeView lifetimeView, TextView progressLabel, TextView progressSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifetimeView = lifetimeView;
    this.progressLabel = progressLabel;
    this.progressSubTitle = progressSubTitle;
  }

  /**
   * The subclass stores the argument, sets a dirty bit and requests a rebind, so label text
   * updates later, not during this call.
   */
  public abstract void setBonusProgress(@Nullable BonusPointsViewModel.BonusProgress bonusProgress);

  @Nullable
  public BonusPointsViewModel.BonusProgress getBonusProgress() {
    return mBonusProgress;
  }

  @NonNull
  public static MypageLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root is used for layout params only and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MypageLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MypageLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shared end point, with the next method, for all inflate overloads, fixed to
    // R.layout.mypage_lifetime.
    return ViewDataBinding.<MypageLifetimeBinding>inflateInternal(inflater, R.layout.mypage_lifetime, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MypageLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageLifetimeBinding>inflateInternal(inflater, R.layout.mypage_lifetime, root, attachToRoot, component);
  }

  public static MypageLifetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageLifetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast succeeds only for a view inflated from
    // mypage_lifetime.
    return (MypageLifetimeBinding)bind(component, view, R.layout.mypage_lifetime);
  }
}
