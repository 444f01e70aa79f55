/*
 * Typed access to one placeholder row of the shimmer skeleton: a LinearLayout parent holding a
 * TextView, a second TextView held as editText, and an ImageButton. Every inflate and bind
 * overload reaches ViewDataBinding with R.layout.shimmer_placeholder_layout. The short forms
 * supply DataBindingUtil.getDefaultComponent(). The shimmer binding holds fifteen of these, one
 * for each included row.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ShimmerPlaceholderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAction;

  /**
   * Declared as TextView despite its name, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView editText;

  /**
   * This is the row's root view, slot 0 in the concrete binding.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView textView;

  /**
   * Protected; the concrete binding calls it after mapping the four views out of the inflated row,
   * passing them in this parameter order.
   */
  protected ShimmerPlaceholderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonAction, TextView editText, LinearLayout parent,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.editText = editText;
    this.parent = parent;
    this.textView = textView;
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false and a non-null root, root only
    // supplies layout parameters and the row stays detached.
    return (ShimmerPlaceholderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_placeholder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters are not resolved against any
    // container.
    return (ShimmerPlaceholderLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_placeholder_layout, null, false, component);
  }

  public static ShimmerPlaceholderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPlaceholderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; that view must be the root of a shimmer_placeholder_layout
    // inflation.
    return (ShimmerPlaceholderLayoutBinding)bind(component, view, R.layout.shimmer_placeholder_layout);
  }
}
