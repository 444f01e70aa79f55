/*
 * Base binding for the item_label layout, holding its one text view as txtFieldName. The static
 * inflate and bind overloads all end in inflateInternal or bind with R.layout.item_label, and the
 * forms without a component use DataBindingUtil's default component. ItemLabelBindingImpl extends
 * this class, looks the view up and calls the constructor.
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

public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFieldName;

  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFieldName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFieldName = txtFieldName;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ params are not resolved against a container and
    // the view stays detached.
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, null, false, component);
  }

  public static ItemLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an item_label inflation; the result is cast to this class.
    return (ItemLabelBinding)bind(component, view, R.layout.item_label);
  }
}
