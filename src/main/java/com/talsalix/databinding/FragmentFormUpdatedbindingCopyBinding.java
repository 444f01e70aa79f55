/*
 * Declares the views and included bindings of the updated form layout, plus the static entry
 * points that create or attach a binding for it. Each inflate overload ends in inflateInternal
 * with this layout's resource id, and bind attaches to a view that is already inflated. Overloads
 * without a component pass the default one from DataBindingUtil. Subclasses supply the concrete
 * views through the protected constructor.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

public abstract class FragmentFormUpdatedbindingCopyBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout, not a plain view.
   */
  @NonNull
  public final NoItemsLayoutBinding llNoItem;

  @NonNull
  public final LinearLayout llRecyclerviewForm;

  @NonNull
  public final RelativeLayout relBgLayout;

  @NonNull
  public final RecyclerviewDynbuttonBinding rvDynamicButton;

  @NonNull
  public final RecyclerView rvForm;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Sets each final field once. _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  protected FragmentFormUpdatedbindingCopyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoItemsLayoutBinding llNoItem, LinearLayout llRecyclerviewForm,
      RelativeLayout relBgLayout, RecyclerviewDynbuttonBinding rvDynamicButton, RecyclerView rvForm,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoItem = llNoItem;
    this.llRecyclerviewForm = llRecyclerviewForm;
    this.relBgLayout = relBgLayout;
    this.rvDynamicButton = rvDynamicButton;
    this.rvForm = rvForm;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentFormUpdatedbindingCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormUpdatedbindingCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormUpdatedbindingCopyBinding>inflateInternal(inflater, R.layout.fragment_form_updatedbinding_copy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so no parent's layout parameters are applied.
   */
  @NonNull
  public static FragmentFormUpdatedbindingCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormUpdatedbindingCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormUpdatedbindingCopyBinding>inflateInternal(inflater, R.layout.fragment_form_updatedbinding_copy, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, and uses the default component.
   */
  public static FragmentFormUpdatedbindingCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormUpdatedbindingCopyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFormUpdatedbindingCopyBinding)bind(component, view, R.layout.fragment_form_updatedbinding_copy);
  }
}
