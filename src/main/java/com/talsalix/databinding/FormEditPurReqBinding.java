/*
 * Binds layout form_edit_pur_req to twenty-four typed view fields and offers static factories that
 * inflate the layout or attach to one already inflated. Most fields are TextViews with numeric
 * names. Three numeric-named fields are EditTexts, and the rest are an AutoCompleteTextView, a
 * save Button, two container layouts and two Spinners. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.form_edit_pur_req, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class FormEditPurReqBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView field10164;

  @NonNull
  public final TextView field10165;

  @NonNull
  public final TextView field10166;

  @NonNull
  public final TextView field10186;

  @NonNull
  public final TextView field15416;

  @NonNull
  public final TextView field15418;

  @NonNull
  public final TextView field23733;

  @NonNull
  public final TextView field31885;

  @NonNull
  public final TextView field32850;

  @NonNull
  public final TextView field32882;

  @NonNull
  public final TextView field33507;

  @NonNull
  public final TextView field34334;

  @NonNull
  public final TextView field34797;

  @NonNull
  public final TextView field4991;

  @NonNull
  public final TextView field4992;

  /**
   * field4994, field4995 and field4998 are the only EditText fields; every other fieldNNNN member
   * is a TextView.
   */
  @NonNull
  public final EditText field4994;

  @NonNull
  public final EditText field4995;

  @NonNull
  public final EditText field4998;

  /**
   * parentlayout and rlIteamBrand are typed as their concrete layout classes, so LinearLayout- or
   * RelativeLayout-specific methods need no cast.
   */
  @NonNull
  public final LinearLayout parentlayout;

  @NonNull
  public final RelativeLayout rlIteamBrand;

  /**
   * Nothing in this class sets an adapter or selection on either spinner, so their entries come
   * from the caller after binding.
   */
  @NonNull
  public final Spinner spinnerItemCode;

  @NonNull
  public final Spinner spinnerItemIteamBrand;

  /**
   * Parameters run in alphabetical field order, with numeric names sorted as strings, so field4991
   * comes after field34797. A subclass must pass its views in exactly this order, or a view can
   * land silently in another field of the same type.
   */
  protected FormEditPurReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, Button btnSave, TextView field10164,
      TextView field10165, TextView field10166, TextView field10186, TextView field15416,
      TextView field15418, TextView field23733, TextView field31885, TextView field32850,
      TextView field32882, TextView field33507, TextView field34334, TextView field34797,
      TextView field4991, TextView field4992, EditText field4994, EditText field4995,
      EditText field4998, LinearLayout parentlayout, RelativeLayout rlIteamBrand,
      Spinner spinnerItemCode, Spinner spinnerItemIteamBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnSave = btnSave;
    this.field10164 = field10164;
    this.field10165 = field10165;
    this.field10166 = field10166;
    this.field10186 = field10186;
    this.field15416 = field15416;
    this.field15418 = field15418;
    this.field23733 = field23733;
    this.field31885 = field31885;
    this.field32850 = field32850;
    this.field32882 = field32882;
    this.field33507 = field33507;
    this.field34334 = field34334;
    this.field34797 = field34797;
    this.field4991 = field4991;
    this.field4992 = field4992;
    this.field4994 = field4994;
    this.field4995 = field4995;
    this.field4998 = field4998;
    this.parentlayout = parentlayout;
    this.rlIteamBrand = rlIteamBrand;
    this.spinnerItemCode = spinnerItemCode;
    this.spinnerItemIteamBrand = spinnerItemIteamBrand;
  }

  @NonNull
  public static FormEditPurReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditPurReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, a non-null root only lends
    // its layout parameters.
    return ViewDataBinding.<FormEditPurReqBinding>inflateInternal(inflater, R.layout.form_edit_pur_req, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditPurReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditPurReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the result is a detached root view.
    return ViewDataBinding.<FormEditPurReqBinding>inflateInternal(inflater, R.layout.form_edit_pur_req, null, false, component);
  }

  public static FormEditPurReqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEditPurReqBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views inflated elsewhere from form_edit_pur_req instead of inflating again; the
    // cast depends on that layout id matching.
    return (FormEditPurReqBinding)bind(component, view, R.layout.form_edit_pur_req);
  }
}
