/*
 * Abstract binding for R.layout.activity_tab_dlist that exposes its content frame, its tab strip
 * and a nested ToolbarBinding for an included toolbar layout. The static inflate and bind
 * factories behave like those of the other layout bindings here. Overloads without a component
 * argument fall back to DataBindingUtil's default component; inflate builds a new tree, and bind
 * wraps an existing one. The constructor registers the toolbar binding as a child of this one.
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

public abstract class ActivityTabDlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  /**
   * Binding of the included toolbar layout, not a View; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  protected ActivityTabDlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout contentFrame,
      com.google.android.material.tabs.TabLayout tabs,
      com.talsalix.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.tabs = tabs;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityTabDlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabDlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tab_dlist; with attachToRoot false, the parent only lends layout
    // parameters.
    return ViewDataBinding.<ActivityTabDlistBinding>inflateInternal(inflater, R.layout.activity_tab_dlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabDlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabDlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach give a detached tree.
    return ViewDataBinding.<ActivityTabDlistBinding>inflateInternal(inflater, R.layout.activity_tab_dlist, null, false, component);
  }

  public static ActivityTabDlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabDlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup having built a binding for activity_tab_dlist from this view.
    return (ActivityTabDlistBinding)bind(component, view, R.layout.activity_tab_dlist);
  }
}
