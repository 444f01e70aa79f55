/*
 * Gives typed access to the item_form_vlist layout, exposing its Button as a final field. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which alone make the ViewDataBinding call naming R.layout.item_form_vlist. inflate
 * creates fresh views from that layout; bind wraps views that were already inflated.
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

import com.talsalix.R;

public abstract class ItemFormVlistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowVlist;

  /**
   * The Button is handed in by the concrete subclass; _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected ItemFormVlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowVlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowVlist = btnShowVlist;
  }

  @NonNull
  public static ItemFormVlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormVlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is not and attachToRoot is true, the inflated layout is added
    // under it.
    return ViewDataBinding.<ItemFormVlistBinding>inflateInternal(inflater, R.layout.item_form_vlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormVlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormVlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return the layout unattached to any ViewGroup.
    return ViewDataBinding.<ItemFormVlistBinding>inflateInternal(inflater, R.layout.item_form_vlist, null, false, component);
  }

  public static ItemFormVlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormVlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view's binding is of any other class.
    return (ItemFormVlistBinding)bind(component, view, R.layout.item_form_vlist);
  }
}
