/*
 * Abstract binding for R.layout.activity_recyclerview that exposes three of its views as final
 * fields and offers static factories for getting an instance. The inflate overloads build the view
 * tree from the layout resource, and bind wraps a view that was already inflated. Each overload
 * without a component argument forwards to its component variant with DataBindingUtil's default
 * component. The concrete subclass fills the fields through the protected constructor.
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

public abstract class ActivityRecyclerviewBinding extends ViewDataBinding {
  /**
   * Text view the subclass takes from the slot it maps to the no_items_view id.
   */
  @NonNull
  public final android.widget.TextView noItemsView;

  @NonNull
  public final android.widget.RelativeLayout rlRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProjects;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView noItemsView,
      android.widget.RelativeLayout rlRecyclerView,
      androidx.recyclerview.widget.RecyclerView rvProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsView = noItemsView;
    this.rlRecyclerView = rlRecyclerView;
    this.rvProjects = rvProjects;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the tree unattached and without a container's layout parameters.
    return ViewDataBinding.<ActivityRecyclerviewBinding>inflateInternal(inflater, R.layout.activity_recyclerview, null, false, component);
  }

  public static ActivityRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the lookup decides which binding is built before the cast.
    return (ActivityRecyclerviewBinding)bind(component, view, R.layout.activity_recyclerview);
  }
}
