/*
 * Holds final references to the views of R.layout.form_edit_gin_add: three SearchableSpinner
 * pickers, four TextViews, the issued quantity EditText and a save Button. It also provides the
 * static ways to obtain them. The inflate overloads create the views from the layout, and the bind
 * overloads wrap an existing root. Each short overload forwards with
 * DataBindingUtil.getDefaultComponent, so every path reaches ViewDataBinding. The binding holds no
 * values or logic of its own; reading the quantity, filling the spinners and handling save all
 * belong to the code that holds it.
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

public abstract class FormEditGinAddBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  /**
   * A plain EditText; the binding adds no input filtering, so any check on the typed quantity
   * happens in the caller.
   */
  @NonNull
  public final android.widget.EditText etIssuedQty;

  /**
   * A project SearchableSpinner type; the subclass casts the view found by id to it, so the layout
   * must declare this class for that id.
   */
  @NonNull
  public final com.talsalix.util.SearchableSpinner spinnerActivitycode;

  @NonNull
  public final com.talsalix.util.SearchableSpinner spinnerPoNumber;

  @NonNull
  public final com.talsalix.util.SearchableSpinner spinnerPoNumberDec;

  @NonNull
  public final android.widget.TextView txtGodownBal;

  @NonNull
  public final android.widget.TextView txtGrnBal;

  @NonNull
  public final android.widget.TextView txtItemBrand;

  @NonNull
  public final android.widget.TextView txtItemCode;

  /**
   * Parameters follow the field names in alphabetical order, not slot order; the subclass maps
   * slot numbers onto them.
   */
  protected FormEditGinAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.EditText etIssuedQty,
      com.talsalix.util.SearchableSpinner spinnerActivitycode,
      com.talsalix.util.SearchableSpinner spinnerPoNumber,
      com.talsalix.util.SearchableSpinner spinnerPoNumberDec,
      android.widget.TextView txtGodownBal,
      android.widget.TextView txtGrnBal,
      android.widget.TextView txtItemBrand,
      android.widget.TextView txtItemCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etIssuedQty = etIssuedQty;
    this.spinnerActivitycode = spinnerActivitycode;
    this.spinnerPoNumber = spinnerPoNumber;
    this.spinnerPoNumberDec = spinnerPoNumberDec;
    this.txtGodownBal = txtGodownBal;
    this.txtGrnBal = txtGrnBal;
    this.txtItemBrand = txtItemBrand;
    this.txtItemCode = txtItemCode;
  }

  @NonNull
  public static FormEditGinAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditGinAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the form from R.layout.form_edit_gin_add under root; attachToRoot decides whether it
    // is added there.
    return ViewDataBinding.<FormEditGinAddBinding>inflateInternal(inflater, R.layout.form_edit_gin_add, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditGinAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditGinAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return ViewDataBinding.<FormEditGinAddBinding>inflateInternal(inflater, R.layout.form_edit_gin_add, null, false, component);
  }

  public static FormEditGinAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEditGinAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing form_edit_gin_add root without inflating; the view passed must be that
    // root.
    return (FormEditGinAddBinding)bind(component, view, R.layout.form_edit_gin_add);
  }
}
