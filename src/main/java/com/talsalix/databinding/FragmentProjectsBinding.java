/*
 * Holds typed references for the fragment_projects layout, which combines a RecyclerView with two
 * nested bindings: a search box and a recycler-view layout. Static inflate and bind overloads
 * produce the concrete binding through the data-binding library. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() to its deprecated twin. The constructor
 * links both nested bindings to this binding, so every subclass gets that link.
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

public abstract class FragmentProjectsBinding extends ViewDataBinding {
  @NonNull
  public final com.talsalix.databinding.ActivityRecyclerviewBinding recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProjectMenu;

  @NonNull
  public final com.talsalix.databinding.SearchBinding searchBox;

  /**
   * The subclass passes the nested bindings and the RecyclerView in a fixed order, and they are
   * stored before the child bindings are linked.
   */
  protected FragmentProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talsalix.databinding.ActivityRecyclerviewBinding recyclerView,
      androidx.recyclerview.widget.RecyclerView rvProjectMenu,
      com.talsalix.databinding.SearchBinding searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvProjectMenu = rvProjectMenu;
    this.searchBox = searchBox;
    // Linking routes rebind requests from each child through this binding, so the fields must be
    // assigned first.
    setContainedBinding(this.recyclerView);
    setContainedBinding(this.searchBox);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectsBinding>inflateInternal(inflater, R.layout.fragment_projects, null, false, component);
  }

  public static FragmentProjectsBinding bind(@NonNull View view) {
    // The view must come from a fragment_projects layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for R.layout.fragment_projects, which makes
    // this cast valid.
    return (FragmentProjectsBinding)bind(component, view, R.layout.fragment_projects);
  }
}
