/*
 * Binding of the profile sheet: the user's name, number, the app version and logout.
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
 * Abstract base; ViewDataBinding creates the concrete subclass for
 * R.layout.fragment_bottom_profile, and callers use only the five final fields below.
 */
public abstract class FragmentBottomProfileBinding extends ViewDataBinding {
  /**
   * ivLogout and tvLogout are separate views; the binding attaches no click handling to either.
   */
  @NonNull
  public final android.widget.ImageView ivLogout;

  @NonNull
  public final android.widget.TextView tvLogout;

  /**
   * The binding never writes to tvName, tvNumber or tvVersion; their text is set by the code that
   * holds it.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Parameters follow alphabetical field order: ivLogout, tvLogout, tvName, tvNumber, tvVersion.
   */
  protected FragmentBottomProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogout,
      android.widget.TextView tvLogout,
      android.widget.TextView tvName,
      android.widget.TextView tvNumber,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogout = ivLogout;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bottom_profile and adds it to root only when attachToRoot is true;
    // otherwise root supplies only layout params.
    return (FragmentBottomProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the root lacks a parent's layout params until it is added
    // somewhere.
    return (FragmentBottomProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_profile, null, false, component);
  }

  public static FragmentBottomProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_bottom_profile root without inflating; the cast holds only when
    // the view is that layout's root.
    return (FragmentBottomProfileBinding)bind(component, view, R.layout.fragment_bottom_profile);
  }
}
