/*
 * Gives typed access to activity_dlist_form: next and previous buttons, the RecyclerView
 * recyclerdlist and the binding of the included toolbar. The constructor stores all four and
 * registers toolbar as a contained binding. Static inflate overloads inflate activity_dlist_form
 * and bind overloads wrap an existing view; the shorter forms pass DataBindingUtil's default
 * component to the deprecated ones.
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

public abstract class ActivityDlistFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonNext;

  @NonNull
  public final android.widget.Button buttonPrev;

  /**
   * A RecyclerView found by id; this binding does not set its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerdlist;

  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  /**
   * Parameter order is buttonNext, buttonPrev, recyclerdlist, toolbar;
   * ActivityDlistFormBindingImpl passes slots 2, 3, 4 and 1 in that order.
   */
  protected ActivityDlistFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonNext,
      android.widget.Button buttonPrev,
      androidx.recyclerview.widget.RecyclerView recyclerdlist,
      com.talsalix.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.recyclerdlist = recyclerdlist;
    this.toolbar = toolbar;
    // Registration follows the assignment, since setContainedBinding needs the child instance.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityDlistFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDlistFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.activity_dlist_form ties this binding type to that layout.
    return ViewDataBinding.<ActivityDlistFormBinding>inflateInternal(inflater, R.layout.activity_dlist_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDlistFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDlistFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDlistFormBinding>inflateInternal(inflater, R.layout.activity_dlist_form, null, false, component);
  }

  public static ActivityDlistFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDlistFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_dlist_form layout for the cast to hold.
    return (ActivityDlistFormBinding)bind(component, view, R.layout.activity_dlist_form);
  }
}
