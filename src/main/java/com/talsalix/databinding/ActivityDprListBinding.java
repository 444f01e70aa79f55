/*
 * Exposes the views of the activity_dpr_list layout as typed fields: an expandable list, a text
 * view with id no_items_view, and the included toolbar layout's own binding. Every static inflate
 * and bind method ends in a ViewDataBinding call with this layout's resource id and either the
 * default or a supplied binding component. The concrete subclass then fills the fields from the
 * views that the library mapped out of the inflated tree.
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

public abstract class ActivityDprListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ExpandableListView expandableListView;

  @NonNull
  public final android.widget.TextView noItemsView;

  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  /**
   * Only the subclass calls this, passing views it has already located, so the fields are final
   * and set exactly once.
   */
  protected ActivityDprListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ExpandableListView expandableListView,
      android.widget.TextView noItemsView,
      com.talsalix.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.noItemsView = noItemsView;
    this.toolbar = toolbar;
    // Registering the toolbar binding as contained routes its rebind requests through this
    // binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityDprListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater's meaning: when true the new tree is added to root, and
   * when false root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityDprListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDprListBinding>inflateInternal(inflater, R.layout.activity_dpr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDprListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it, for example with setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivityDprListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDprListBinding>inflateInternal(inflater, R.layout.activity_dpr_list, null, false, component);
  }

  /**
   * Binds a view that already exists rather than inflating a new one.
   */
  public static ActivityDprListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDprListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_dpr_list.
    return (ActivityDprListBinding)bind(component, view, R.layout.activity_dpr_list);
  }
}
