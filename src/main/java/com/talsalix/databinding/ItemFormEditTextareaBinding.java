/*
 * Gives typed access to the item_form_edit_textarea layout, exposing an EditText and a TextView as
 * final fields. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. Only those
 * counterparts make the ViewDataBinding call that names R.layout.item_form_edit_textarea, so every
 * route to a binding ends there.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ItemFormEditTextareaBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextArea;

  @NonNull
  public final TextView txtFieldName;

  /**
   * The EditText is taken from slot 1 and the TextView from slot 2 of the views the subclass maps.
   */
  protected ItemFormEditTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextArea,
      TextView txtFieldName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextArea = editTextArea;
    this.txtFieldName = txtFieldName;
  }

  @NonNull
  public static ItemFormEditTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormEditTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional; the inflated layout joins it only when root is non-null and attachToRoot
    // is true.
    return ViewDataBinding.<ItemFormEditTextareaBinding>inflateInternal(inflater, R.layout.item_form_edit_textarea, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormEditTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormEditTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off leaves the inflated views detached for the caller to add.
    return ViewDataBinding.<ItemFormEditTextareaBinding>inflateInternal(inflater, R.layout.item_form_edit_textarea, null, false, component);
  }

  public static ItemFormEditTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormEditTextareaBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's binding is of some other class, this cast throws ClassCastException.
    return (ItemFormEditTextareaBinding)bind(component, view, R.layout.item_form_edit_textarea);
  }
}
