/*
 * Declares the typed handle to activity_wbsactivities: two Spinner fields and the included toolbar
 * binding, all set once by the constructor. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it. The
 * overloads that take no component supply DataBindingUtil's default and delegate to the deprecated
 * ones.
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

public abstract class ActivityWbsactivitiesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Spinner spinnerProjectName;

  @NonNull
  public final android.widget.Spinner spinnerSubProj;

  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  /**
   * Called by the subclass with views already taken from the tree; registering the toolbar as
   * contained lets its rebind requests pass through this binding.
   */
  protected ActivityWbsactivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Spinner spinnerProjectName,
      android.widget.Spinner spinnerSubProj,
      com.talsalix.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerProjectName = spinnerProjectName;
    this.spinnerSubProj = spinnerSubProj;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityWbsactivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWbsactivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: with true the view is added to root, with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityWbsactivitiesBinding>inflateInternal(inflater, R.layout.activity_wbsactivities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWbsactivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWbsactivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout, inflated with no parent and left detached.
    return ViewDataBinding.<ActivityWbsactivitiesBinding>inflateInternal(inflater, R.layout.activity_wbsactivities, null, false, component);
  }

  public static ActivityWbsactivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWbsactivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the given view, which must come from activity_wbsactivities.
    return (ActivityWbsactivitiesBinding)bind(component, view, R.layout.activity_wbsactivities);
  }
}
