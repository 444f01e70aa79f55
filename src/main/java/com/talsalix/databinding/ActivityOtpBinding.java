/*
 * Binding of the one-time code screen: four one-digit boxes, timer, resend, verify and change number.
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
 * Typed access to the one-time code screen's views. The fields are filled once by the subclass,
 * and the static methods inflate or bind activity_otp.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  /**
   * An ImageView, not a button; any click handling belongs to the code that owns the binding.
   */
  @NonNull
  public final android.widget.ImageView back;

  /**
   * A TextView, not a Button, despite the btn prefix.
   */
  @NonNull
  public final android.widget.TextView btnResend;

  @NonNull
  public final android.widget.Button btnVerify;

  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * A LinearLayout, so any click or visibility change applies to the whole group.
   */
  @NonNull
  public final android.widget.LinearLayout llChangeNumber;

  /**
   * The four code boxes, text1 to text4, are separate EditTexts; reading the code means joining
   * them in order.
   */
  @NonNull
  public final android.widget.EditText text1;

  @NonNull
  public final android.widget.EditText text2;

  @NonNull
  public final android.widget.EditText text3;

  @NonNull
  public final android.widget.EditText text4;

  /**
   * A plain TextView; any countdown text is written by the code that owns the binding.
   */
  @NonNull
  public final android.widget.TextView tvTimer;

  @NonNull
  public final android.widget.TextView txtInfo;

  /**
   * The eleven views arrive in alphabetical field order, which differs from their order in the
   * layout.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView btnResend,
      android.widget.Button btnVerify,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout llChangeNumber,
      android.widget.EditText text1,
      android.widget.EditText text2,
      android.widget.EditText text3,
      android.widget.EditText text4,
      android.widget.TextView tvTimer,
      android.widget.TextView txtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.ivLogo = ivLogo;
    this.llChangeNumber = llChangeNumber;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvTimer = tvTimer;
    this.txtInfo = txtInfo;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because activity_otp's binding is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  /**
   * Uses no parent and the default component.
   */
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the returned root detached for the caller to attach.
   */
  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one.
   */
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_otp.
   */
  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
