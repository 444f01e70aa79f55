/*
 * Base binding for the no_items_layout layout, exposing its image view noItemsImg and its text
 * view txtMsg. The static inflate overloads go through inflateInternal with
 * R.layout.no_items_layout, and bind wraps an existing view. The forms without a component
 * argument use DataBindingUtil's default component, and NoItemsLayoutBindingImpl supplies the
 * views.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class NoItemsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noItemsImg;

  @NonNull
  public final TextView txtMsg;

  /**
   * The views arrive already looked up and this constructor only stores them, image first, then
   * text.
   */
  protected NoItemsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noItemsImg,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsImg = noItemsImg;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static NoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument makes inflateInternal return this type without a cast.
    return ViewDataBinding.<NoItemsLayoutBinding>inflateInternal(inflater, R.layout.no_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<NoItemsLayoutBinding>inflateInternal(inflater, R.layout.no_items_layout, null, false, component);
  }

  public static NoItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from no_items_layout.
    return (NoItemsLayoutBinding)bind(component, view, R.layout.no_items_layout);
  }
}
