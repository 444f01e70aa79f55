/*
 * Declares the views and included bindings of the gin fragment layout, plus the static ways to get
 * a binding for it. The views are an app bar, three buttons and an entries list, and the includes
 * are a form and a header. The inflate overloads pass this layout's resource id to
 * inflateInternal, and bind attaches to a view already inflated from it. Overloads without a
 * component use the default one.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.talsalix.R;

public abstract class FragmentGinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAttach;

  @NonNull
  public final Button btnSave;

  /**
   * Binding of the included form layout, not a view.
   */
  @NonNull
  public final FormGinBinding formGin;

  @NonNull
  public final HeaderGinBinding headerLayout;

  @NonNull
  public final RecyclerView rvGinEntries;

  /**
   * The subclass passes its observed field count and the mapped views in this parameter order.
   */
  protected FragmentGinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnAdd, Button btnAttach, Button btnSave, FormGinBinding formGin,
      HeaderGinBinding headerLayout, RecyclerView rvGinEntries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.btnAttach = btnAttach;
    this.btnSave = btnSave;
    this.formGin = formGin;
    this.headerLayout = headerLayout;
    this.rvGinEntries = rvGinEntries;
  }

  @NonNull
  public static FragmentGinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGinBinding>inflateInternal(inflater, R.layout.fragment_gin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentGinBinding>inflateInternal(inflater, R.layout.fragment_gin, null, false, component);
  }

  public static FragmentGinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGinBinding)bind(component, view, R.layout.fragment_gin);
  }
}
