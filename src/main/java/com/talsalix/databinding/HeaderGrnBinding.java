/*
 * Base binding for the header_grn layout, with no view fields beyond those inherited from
 * ViewDataBinding. Static inflate and bind overloads return a binding for R.layout.header_grn.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * deprecated versions that call inflateInternal or bind.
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

public abstract class HeaderGrnBinding extends ViewDataBinding {
  /**
   * The layout exposes no views, so only the component, the root and the observed field count are
   * passed on.
   */
  protected HeaderGrnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderGrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGrnBinding>inflateInternal(inflater, R.layout.header_grn, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderGrnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderGrnBinding>inflateInternal(inflater, R.layout.header_grn, null, false, component);
  }

  public static HeaderGrnBinding bind(@NonNull View view) {
    // The view must be the root of a header_grn layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGrnBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class for R.layout.header_grn, which makes this cast hold.
    return (HeaderGrnBinding)bind(component, view, R.layout.header_grn);
  }
}
