/*
 * Gives typed access to the views of the item_form_checkbox layout, exposing its CheckBox as a
 * final field. Each inflate or bind overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, and only those twins make the
 * ViewDataBinding call that names R.layout.item_form_checkbox.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ItemFormCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * The CheckBox is supplied by the concrete subclass, which reads it from slot 1 of its mapped
   * views; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemFormCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @NonNull
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is not and attachToRoot is true, the inflated layout is added to
    // it as a child.
    return ViewDataBinding.<ItemFormCheckboxBinding>inflateInternal(inflater, R.layout.item_form_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the inflated layout is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemFormCheckboxBinding>inflateInternal(inflater, R.layout.item_form_checkbox, null, false, component);
  }

  public static ItemFormCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of any other class.
    return (ItemFormCheckboxBinding)bind(component, view, R.layout.item_form_checkbox);
  }
}
