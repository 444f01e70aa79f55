/*
 * Gives typed access to the item_form_date layout, exposing an EditText and a TextView as final
 * fields. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. Only those twins
 * make the ViewDataBinding call naming R.layout.item_form_date, so a change of layout touches just
 * those calls.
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

public abstract class ItemFormDateBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final TextView txtFieldName;

  /**
   * The views arrive from the concrete subclass in slot order: the EditText from slot 1, the
   * TextView from slot 2.
   */
  protected ItemFormDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextDate,
      TextView txtFieldName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextDate = editTextDate;
    this.txtFieldName = txtFieldName;
  }

  @NonNull
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is not and attachToRoot is true, the inflated layout is added
    // under it.
    return ViewDataBinding.<ItemFormDateBinding>inflateInternal(inflater, R.layout.item_form_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemFormDateBinding>inflateInternal(inflater, R.layout.item_form_date, null, false, component);
  }

  public static ItemFormDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormDateBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of any other class found for the view makes this cast throw ClassCastException.
    return (ItemFormDateBinding)bind(component, view, R.layout.item_form_date);
  }
}
