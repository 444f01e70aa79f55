/*
 * Binding of the main screen: the drawer, its menus and the app bar (with the bottom bar) as an included binding.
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
 * Typed access to the views of activity_navigation_activitiy. Instances come from the static
 * inflate and bind methods, and the concrete subclass supplies the views.
 */
public abstract class ActivityNavigationActivitiyBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included app bar layout, not a view; its root is reached
   * through that binding.
   */
  @NonNull
  public final com.talsalix.databinding.AppBarNavigationActivitiyBinding appBarContainer;

  /**
   * The DrawerLayout is the layout's root view, so it shares its array slot with the root.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView idMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Parameters are in field order; the subclass maps its array slots to them.
   */
  protected ActivityNavigationActivitiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talsalix.databinding.AppBarNavigationActivitiyBinding appBarContainer,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.google.android.material.navigation.NavigationView idMenu,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.drawerLayout = drawerLayout;
    this.idMenu = idMenu;
    this.recyclerView = recyclerView;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on activity_navigation_activitiy producing a binding of this type.
   */
  @Deprecated
  @NonNull
  public static ActivityNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNavigationActivitiyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_navigation_activitiy, root, attachToRoot, component);
  }

  /**
   * Uses no parent and the default component.
   */
  @NonNull
  public static ActivityNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and attachToRoot false leave the returned root detached for the caller to add.
   */
  @Deprecated
  @NonNull
  public static ActivityNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityNavigationActivitiyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_navigation_activitiy, null, false, component);
  }

  /**
   * Wraps an already inflated view.
   */
  public static ActivityNavigationActivitiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNavigationActivitiyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_navigation_activitiy.
    return (ActivityNavigationActivitiyBinding)bind(component, view, R.layout.activity_navigation_activitiy);
  }
}
