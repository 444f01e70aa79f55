/*
 * Binding of the logout confirmation dialog: its message and the No and Yes buttons.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

/**
 * Abstract so that ViewDataBinding can supply the layout-specific subclass; callers see only these
 * four final view fields.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  /**
   * Root of the dialog layout, typed as RelativeLayout so callers can use its layout type
   * directly.
   */
  @NonNull
  public final android.widget.RelativeLayout rlMain;

  /**
   * The binding attaches no click listeners to tvBtnNo or tvBtnYes; any handling is set by the
   * code that holds the binding.
   */
  @NonNull
  public final android.widget.TextView tvBtnNo;

  @NonNull
  public final android.widget.TextView tvBtnYes;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Parameter order is rlMain, tvBtnNo, tvBtnYes, tvText; subclasses must pass the views in this
   * order, not in slot order.
   */
  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlMain,
      android.widget.TextView tvBtnNo,
      android.widget.TextView tvBtnYes,
      android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.tvBtnNo = tvBtnNo;
    this.tvBtnYes = tvBtnYes;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_logout and returns the binding ViewDataBinding creates for it; with
    // attachToRoot true, the root is added to the given parent.
    return (DialogLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog root is returned detached, and the
    // caller decides where it goes.
    return (DialogLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_logout root without inflating; the view passed must be that
    // layout's root.
    return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
  }
}
