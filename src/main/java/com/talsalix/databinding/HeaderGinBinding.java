/*
 * Base binding for the header_gin layout, which exposes no views and so has no fields beyond those
 * of ViewDataBinding. Its static inflate and bind overloads give a binding for
 * R.layout.header_gin. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which call
 * inflateInternal or bind.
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

public abstract class HeaderGinBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the observed field count are needed, since the layout names
   * no views.
   */
  protected HeaderGinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderGinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGinBinding>inflateInternal(inflater, R.layout.header_gin, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderGinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderGinBinding>inflateInternal(inflater, R.layout.header_gin, null, false, component);
  }

  public static HeaderGinBinding bind(@NonNull View view) {
    // The view should be the root of a header_gin layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class registered for
    // R.layout.header_gin.
    return (HeaderGinBinding)bind(component, view, R.layout.header_gin);
  }
}
