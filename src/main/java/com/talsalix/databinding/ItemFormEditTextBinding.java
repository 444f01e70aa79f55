/*
 * Gives typed access to the item_form_edit_text layout, exposing an EditText and a TextView as
 * final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which alone call
 * ViewDataBinding with R.layout.item_form_edit_text. inflate creates new views from that layout;
 * bind wraps views that already exist.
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

public abstract class ItemFormEditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView txtFieldName;

  /**
   * The EditText and TextView come from slots 1 and 2 of the subclass's mapped views, in that
   * order.
   */
  protected ItemFormEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextView txtFieldName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.txtFieldName = txtFieldName;
  }

  @NonNull
  public static ItemFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; if it is given and attachToRoot is true, the inflated layout becomes its
    // child.
    return ViewDataBinding.<ItemFormEditTextBinding>inflateInternal(inflater, R.layout.item_form_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attaching turned off, so the returned views belong to no ViewGroup
    // yet.
    return ViewDataBinding.<ItemFormEditTextBinding>inflateInternal(inflater, R.layout.item_form_edit_text, null, false, component);
  }

  public static ItemFormEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting throws ClassCastException when the view's binding is of another class.
    return (ItemFormEditTextBinding)bind(component, view, R.layout.item_form_edit_text);
  }
}
