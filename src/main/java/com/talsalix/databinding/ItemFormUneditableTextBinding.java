/*
 * Gives typed access to the item_form_uneditable_text layout, exposing two TextViews as final
 * fields. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. The twins alone make
 * the ViewDataBinding call that names R.layout.item_form_uneditable_text, so every path to a
 * binding passes through them.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ItemFormUneditableTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFieldName;

  @NonNull
  public final TextView txtValue;

  /**
   * The two TextViews are taken from slots 1 and 2 of the subclass's mapped views, in that order.
   */
  protected ItemFormUneditableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFieldName,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFieldName = txtFieldName;
    this.txtValue = txtValue;
  }

  @NonNull
  public static ItemFormUneditableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormUneditableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; only a non-null root with attachToRoot true receives the inflated layout
    // as a child.
    return ViewDataBinding.<ItemFormUneditableTextBinding>inflateInternal(inflater, R.layout.item_form_uneditable_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormUneditableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormUneditableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and turns attaching off, so the returned views stay detached.
    return ViewDataBinding.<ItemFormUneditableTextBinding>inflateInternal(inflater, R.layout.item_form_uneditable_text, null, false, component);
  }

  public static ItemFormUneditableTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormUneditableTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another class.
    return (ItemFormUneditableTextBinding)bind(component, view, R.layout.item_form_uneditable_text);
  }
}
