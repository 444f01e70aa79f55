/*
 * Gives typed access to the item_form_spinner layout, exposing two TextViews as final fields. Each
 * inflate or bind overload lacking a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. Only the twins make
 * the ViewDataBinding call with R.layout.item_form_spinner, so they are the one place a different
 * layout would be named.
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

public abstract class ItemFormSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFieldName;

  @NonNull
  public final TextView txtItemSelected;

  /**
   * The first TextView comes from slot 1 and the second from slot 2 of the subclass's mapped
   * views.
   */
  protected ItemFormSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFieldName,
      TextView txtItemSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFieldName = txtFieldName;
    this.txtItemSelected = txtItemSelected;
  }

  @NonNull
  public static ItemFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with a non-null root and attachToRoot true, the inflated layout is added
    // to it.
    return ViewDataBinding.<ItemFormSpinnerBinding>inflateInternal(inflater, R.layout.item_form_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attaching off, the inflated layout is returned unattached.
    return ViewDataBinding.<ItemFormSpinnerBinding>inflateInternal(inflater, R.layout.item_form_spinner, null, false, component);
  }

  public static ItemFormSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view carries a binding of another class.
    return (ItemFormSpinnerBinding)bind(component, view, R.layout.item_form_spinner);
  }
}
