/*
 * Exposes the four views of the item_file layout, two Buttons and two TextViews, as final fields
 * and provides static factories for a binding of that layout. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_file, and bind attaches to an existing root.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. The concrete subclass supplies the views in constructor order.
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

import com.talsalix.R;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttach;

  @NonNull
  public final Button btnView;

  @NonNull
  public final TextView txtFieldName;

  @NonNull
  public final TextView txtFileName;

  /**
   * The views arrive in the order btnAttach, btnView, txtFieldName, txtFileName, matching the
   * subclass's slots 1 to 4, and are stored without change.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttach,
      Button btnView,
      TextView txtFieldName,
      TextView txtFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnView = btnView;
    this.txtFieldName = txtFieldName;
    this.txtFileName = txtFileName;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, so a list container can
    // attach the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    // The view must be the root of an item_file layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library selecting the binding class registered for
    // R.layout.item_file.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
