/*
 * Exposes the single text view of the bottom_sheet_print_child_item layout and provides static
 * inflate and bind entry points for it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts the component as
 * Object. That overload asks ViewDataBinding to create the binding.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class BottomSheetPrintChildItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrintItem;

  /**
   * The view arrives already located by the subclass and is stored once; _localFieldCount is
   * passed on unchanged.
   */
  protected BottomSheetPrintChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrintItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrintItem = tvPrintItem;
  }

  @NonNull
  public static BottomSheetPrintChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetPrintChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_print_child_item under root. attachToRoot decides whether the
    // result is added to root or only takes root's layout parameters.
    return ViewDataBinding.<BottomSheetPrintChildItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_print_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPrintChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetPrintChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<BottomSheetPrintChildItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_print_child_item, null, false, component);
  }

  public static BottomSheetPrintChildItemBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetPrintChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by the layout ID, and its result is cast to this class.
    return (BottomSheetPrintChildItemBinding)bind(component, view, R.layout.bottom_sheet_print_child_item);
  }
}
