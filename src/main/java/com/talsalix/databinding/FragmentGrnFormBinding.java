/*
 * Declares the views and included bindings of the GRN form layout, with static methods that
 * inflate it or attach to an inflated view. The inflate overloads end in inflateInternal with this
 * layout's resource id, and bind casts the binding found for the view. Overloads without a
 * component use the default one from DataBindingUtil. A subclass fills each field once through the
 * protected constructor.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talsalix.R;

public abstract class FragmentGrnFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAttach;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as the gin form binding, so this included form shares that binding class.
   */
  @NonNull
  public final FormGinBinding formGrn;

  /**
   * Binding of the included header layout, not a plain view.
   */
  @NonNull
  public final HeaderGrnBinding headerLayout;

  @NonNull
  public final RecyclerView rvGrnEntries;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the observed field count, and fields are assigned in parameter order.
   */
  protected FragmentGrnFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnAttach, Button btnSave, FormGinBinding formGrn,
      HeaderGrnBinding headerLayout, RecyclerView rvGrnEntries, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAttach = btnAttach;
    this.btnSave = btnSave;
    this.formGrn = formGrn;
    this.headerLayout = headerLayout;
    this.rvGrnEntries = rvGrnEntries;
    this.title = title;
  }

  @NonNull
  public static FragmentGrnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrnFormBinding>inflateInternal(inflater, R.layout.fragment_grn_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrnFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentGrnFormBinding>inflateInternal(inflater, R.layout.fragment_grn_form, null, false, component);
  }

  public static FragmentGrnFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrnFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGrnFormBinding)bind(component, view, R.layout.fragment_grn_form);
  }
}
