/*
 * Gives typed access to activity_dff: a FrameLayout content container and the binding of the
 * included toolbar layout. Static inflate overloads inflate activity_dff and bind overloads wrap
 * an existing view; the shorter forms pass DataBindingUtil's default component. This constructor
 * only stores the fields, and ActivityDffBindingImpl registers toolbar as a contained binding
 * after calling it.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ActivityDffBinding extends ViewDataBinding {
  /**
   * Filled from the view with id content_frame in the activity_dff layout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Child binding of the included toolbar layout, created during inflation of activity_dff.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityDffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.activity_dff ties this binding type to that layout.
    return ViewDataBinding.<ActivityDffBinding>inflateInternal(inflater, R.layout.activity_dff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDffBinding>inflateInternal(inflater, R.layout.activity_dff, null, false, component);
  }

  public static ActivityDffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_dff layout for the cast to hold.
    return (ActivityDffBinding)bind(component, view, R.layout.activity_dff);
  }
}
