/*
 * Gives typed, final access to the views of layout form_edit_pendng_pr_report and provides static
 * factories that create the binding or attach it to a view. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.form_edit_pendng_pr_report, which picks the concrete subclass for that layout. That
 * subclass finds the views and passes them to the protected constructor. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), so both entry styles end on the same
 * call.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class FormEditPendngPrReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etPrDate;

  @NonNull
  public final TextView txtIndentQty;

  @NonNull
  public final TextView txtItemDesc;

  @NonNull
  public final TextView txtItemGroup;

  @NonNull
  public final TextView txtPendPrQty;

  @NonNull
  public final TextView txtPrNo;

  @NonNull
  public final TextView txtQuotationQty;

  @NonNull
  public final TextView txtUnit;

  /**
   * Stores views the subclass has already found; the fields are final, so each reference is set
   * once here and stays fixed for the binding's life. Parameters run in alphabetical field order,
   * so a subclass must pass views in exactly that order.
   */
  protected FormEditPendngPrReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, EditText etPrDate, TextView txtIndentQty,
      TextView txtItemDesc, TextView txtItemGroup, TextView txtPendPrQty, TextView txtPrNo,
      TextView txtQuotationQty, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etPrDate = etPrDate;
    this.txtIndentQty = txtIndentQty;
    this.txtItemDesc = txtItemDesc;
    this.txtItemGroup = txtItemGroup;
    this.txtPendPrQty = txtPendPrQty;
    this.txtPrNo = txtPrNo;
    this.txtQuotationQty = txtQuotationQty;
    this.txtUnit = txtUnit;
  }

  @NonNull
  public static FormEditPendngPrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil, and the
    // binding is built the same way in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditPendngPrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // lends its layout parameters and the caller adds the view later.
    return ViewDataBinding.<FormEditPendngPrReportBinding>inflateInternal(inflater, R.layout.form_edit_pendng_pr_report, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditPendngPrReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditPendngPrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root view starts without parent layout
    // parameters.
    return ViewDataBinding.<FormEditPendngPrReportBinding>inflateInternal(inflater, R.layout.form_edit_pendng_pr_report, null, false, component);
  }

  public static FormEditPendngPrReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEditPendngPrReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a tree already inflated from this layout instead of inflating a new one; the
    // cast relies on the lookup being keyed by this same layout id.
    return (FormEditPendngPrReportBinding)bind(component, view, R.layout.form_edit_pendng_pr_report);
  }
}
