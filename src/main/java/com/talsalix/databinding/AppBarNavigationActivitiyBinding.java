/*
 * Binding of the main screen's app bar: toolbar with title, count and profile icon, the fragment frame and the bottom bar.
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
 * Abstract typed handle for app_bar_navigation_activitiy; the concrete subclass fills its seven
 * public final fields and the static factories inflate or bind that layout.
 */
public abstract class AppBarNavigationActivitiyBinding extends ViewDataBinding {
  /**
   * A nested binding for the included bottom-bar layout, not a View.
   */
  @NonNull
  public final com.talsalix.databinding.LayoutBottomBarBinding bottomBar;

  @NonNull
  public final android.widget.FrameLayout contentFrame;

  @NonNull
  public final android.widget.ImageView ivToolProfile;

  @NonNull
  public final android.widget.LinearLayout llCount;

  /**
   * The AppCompat Toolbar view itself, whereas in the other bindings here the toolbar field is an
   * included ToolbarBinding.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Only stores the references; bottomBar is registered as a contained binding by the subclass
   * constructor.
   */
  protected AppBarNavigationActivitiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talsalix.databinding.LayoutBottomBarBinding bottomBar,
      android.widget.FrameLayout contentFrame,
      android.widget.ImageView ivToolProfile,
      android.widget.LinearLayout llCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.contentFrame = contentFrame;
    this.ivToolProfile = ivToolProfile;
    this.llCount = llCount;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCount = tvCount;
  }

  @NonNull
  public static AppBarNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this type.
    return (AppBarNavigationActivitiyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_navigation_activitiy, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBarNavigationActivitiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root view.
    return (AppBarNavigationActivitiyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_navigation_activitiy, null, false, component);
  }

  public static AppBarNavigationActivitiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarNavigationActivitiyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from app_bar_navigation_activitiy; the cast assumes that
    // layout.
    return (AppBarNavigationActivitiyBinding)bind(component, view, R.layout.app_bar_navigation_activitiy);
  }
}
