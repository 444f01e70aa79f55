/*
 * Binding type for the activity_interactive_dpr layout, which exposes no view fields. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * end in the inherited bind with the same id. The concrete subclass only records the root view.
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

public abstract class ActivityInteractiveDprBinding extends ViewDataBinding {
  /**
   * Takes no views, because the layout has no id'd or bound children to expose.
   */
  protected ActivityInteractiveDprBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passes DataBindingUtil's default component to the overload that takes one.
   */
  @NonNull
  public static ActivityInteractiveDprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attachToRoot flag decides whether the new tree is added to root or whether root only lends
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityInteractiveDprBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractiveDprBinding>inflateInternal(inflater, R.layout.activity_interactive_dpr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractiveDprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller has to attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityInteractiveDprBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractiveDprBinding>inflateInternal(inflater, R.layout.activity_interactive_dpr, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast below holds only for a view from this layout.
   */
  public static ActivityInteractiveDprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractiveDprBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInteractiveDprBinding)bind(component, view, R.layout.activity_interactive_dpr);
  }
}
