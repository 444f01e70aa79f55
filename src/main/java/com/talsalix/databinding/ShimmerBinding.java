/*
 * Typed access to the shimmer layout, exposing its RecyclerView and ShimmerFrameLayout so callers
 * can reach both views without searching the tree. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.shimmer. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component. The result is cast to this abstract
 * type, so the concrete binding the library builds for R.layout.shimmer must extend it.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talsalix.R;

public abstract class ShimmerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Protected so that only the concrete binding can build it, after it has found both views in the
   * inflated tree.
   */
  protected ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.shimmer resolves to a subclass of this type; otherwise it
    // throws ClassCastException here.
    return (ShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, and the caller must
    // add getRoot() to a parent.
    return (ShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer, null, false, component);
  }

  public static ShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating a new one; the view must be
    // the root of a shimmer layout.
    return (ShimmerBinding)bind(component, view, R.layout.shimmer);
  }
}
