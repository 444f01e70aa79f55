/*
 * Binding of the main screen's bottom bar: Pending Tasks, Dashboard, Project and Profile tabs.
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
 * Abstract holder of the twelve bar views. LayoutBottomBarBindingImpl looks them up and passes
 * them to the constructor, and the static methods inflate or bind R.layout.layout_bottom_bar.
 */
public abstract class LayoutBottomBarBinding extends ViewDataBinding {
  /**
   * The icons, one field per tab.
   */
  @NonNull
  public final android.widget.ImageView ivDashboard;

  @NonNull
  public final android.widget.ImageView ivPendingTask;

  @NonNull
  public final android.widget.ImageView ivProfile;

  @NonNull
  public final android.widget.ImageView ivProject;

  /**
   * The four per-tab LinearLayouts, one per tab.
   */
  @NonNull
  public final android.widget.LinearLayout llDashboard;

  @NonNull
  public final android.widget.LinearLayout llPendingTask;

  @NonNull
  public final android.widget.LinearLayout llProfile;

  @NonNull
  public final android.widget.LinearLayout llProject;

  /**
   * The four text views, one per tab.
   */
  @NonNull
  public final android.widget.TextView tvDashboard;

  @NonNull
  public final android.widget.TextView tvPendingTask;

  @NonNull
  public final android.widget.TextView tvProfile;

  @NonNull
  public final android.widget.TextView tvProject;

  /**
   * Parameters come grouped by type (iv, then ll, then tv, each in alphabetical order), not in tab
   * order, so callers must pass views in exactly this sequence. Swapping two views of the same
   * type still compiles but wires the wrong tab.
   */
  protected LayoutBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDashboard,
      android.widget.ImageView ivPendingTask,
      android.widget.ImageView ivProfile,
      android.widget.ImageView ivProject,
      android.widget.LinearLayout llDashboard,
      android.widget.LinearLayout llPendingTask,
      android.widget.LinearLayout llProfile,
      android.widget.LinearLayout llProject,
      android.widget.TextView tvDashboard,
      android.widget.TextView tvPendingTask,
      android.widget.TextView tvProfile,
      android.widget.TextView tvProject) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // LayoutBottomBarBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDashboard = ivDashboard;
    this.ivPendingTask = ivPendingTask;
    this.ivProfile = ivProfile;
    this.ivProject = ivProject;
    this.llDashboard = llDashboard;
    this.llPendingTask = llPendingTask;
    this.llProfile = llProfile;
    this.llProject = llProject;
    this.tvDashboard = tvDashboard;
    this.tvPendingTask = tvPendingTask;
    this.tvProfile = tvProfile;
    this.tvProject = tvProject;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the default component, an optional parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.layout_bottom_bar, cast to this type.
    return (LayoutBottomBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (LayoutBottomBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_bar, null, false, component);
  }

  public static LayoutBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from layout_bottom_bar instead of inflating a new one.
    return (LayoutBottomBarBinding)bind(component, view, R.layout.layout_bottom_bar);
  }
}
