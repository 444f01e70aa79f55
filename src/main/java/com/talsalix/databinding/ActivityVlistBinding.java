/*
 * Declares the typed handle to the activity_vlist layout. It exposes a floating action button, a
 * text view, a recycler view and the included toolbar's binding as public final fields. Static
 * inflate and bind factories resolve that layout id and return the concrete subclass through
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default one.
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

public abstract class ActivityVlistBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;

  @NonNull
  public final android.widget.TextView noItemsView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerviewForm;

  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0. The
   * toolbar binding is registered as contained here in the base constructor, so its rebind
   * requests pass through this binding.
   */
  protected ActivityVlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
      android.widget.TextView noItemsView,
      androidx.recyclerview.widget.RecyclerView recylerviewForm,
      com.talsalix.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.noItemsView = noItemsView;
    this.recylerviewForm = recylerviewForm;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityVlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; this overload only fills in the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVlistBinding>inflateInternal(inflater, R.layout.activity_vlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityVlistBinding>inflateInternal(inflater, R.layout.activity_vlist, null, false, component);
  }

  public static ActivityVlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast assumes the view came from
    // activity_vlist.
    return (ActivityVlistBinding)bind(component, view, R.layout.activity_vlist);
  }
}
