/*
 * Exposes four views of the bottomsheet_print_item layout, including a nested RecyclerView, as
 * final fields and provides static inflate and bind entry points. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to deprecated overloads that take the component as
 * Object. Those overloads call ViewDataBinding to create the binding object for this layout ID.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

public abstract class BottomsheetPrintItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lvItem;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvPrintItem;

  /**
   * Subclasses supply the views they located; the fields are assigned once here and are final.
   */
  protected BottomsheetPrintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, LinearLayout lvItem, RecyclerView rvChild, TextView tvPrintItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.lvItem = lvItem;
    this.rvChild = rvChild;
    this.tvPrintItem = tvPrintItem;
  }

  @NonNull
  public static BottomsheetPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomsheetPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. False keeps it detached, with root, if given,
    // used only for layout parameters.
    return ViewDataBinding.<BottomsheetPrintItemBinding>inflateInternal(inflater, R.layout.bottomsheet_print_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPrintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomsheetPrintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout parameters.
    return ViewDataBinding.<BottomsheetPrintItemBinding>inflateInternal(inflater, R.layout.bottomsheet_print_item, null, false, component);
  }

  public static BottomsheetPrintItemBinding bind(@NonNull View view) {
    // Expects view to be the root of a bottomsheet_print_item hierarchy; nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomsheetPrintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID, and the result is cast to this class.
    return (BottomsheetPrintItemBinding)bind(component, view, R.layout.bottomsheet_print_item);
  }
}
