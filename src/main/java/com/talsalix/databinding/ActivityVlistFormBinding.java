/*
 * Declares the typed handle to activity_vlist_form: two buttons, a recycler view and the included
 * toolbar binding, set once in the constructor and public to callers. inflate overloads build the
 * view tree from that layout and bind wraps an existing one. Each path without an explicit
 * component falls back to DataBindingUtil's default.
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

public abstract class ActivityVlistFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.Button btnShowVlist;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerviewVform;

  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  /**
   * Stores each view as given and registers the toolbar binding as contained in this one, so the
   * toolbar's rebind requests go through this binding.
   */
  protected ActivityVlistFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.Button btnShowVlist,
      androidx.recyclerview.widget.RecyclerView recylerviewVform,
      com.talsalix.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnShowVlist = btnShowVlist;
    this.recylerviewVform = recylerviewVform;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityVlistFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and continues to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlistFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vlist_form under root and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityVlistFormBinding>inflateInternal(inflater, R.layout.activity_vlist_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVlistFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlistFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent's layout parameters are applied and the caller
    // attaches the view.
    return ViewDataBinding.<ActivityVlistFormBinding>inflateInternal(inflater, R.layout.activity_vlist_form, null, false, component);
  }

  public static ActivityVlistFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVlistFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_vlist_form; the binding found or created for it is
    // cast to this type.
    return (ActivityVlistFormBinding)bind(component, view, R.layout.activity_vlist_form);
  }
}
