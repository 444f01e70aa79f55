/*
 * Gives typed access to the item_form_summary layout, exposing its Button as a final field. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and only those make the ViewDataBinding call naming R.layout.item_form_summary.
 * inflate builds new views from the layout while bind wraps views already inflated.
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

public abstract class ItemFormSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSummary;

  /**
   * The Button is supplied by the subclass from slot 1 of its mapped views.
   */
  protected ItemFormSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSummary = buttonSummary;
  }

  @NonNull
  public static ItemFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; if it is set and attachToRoot is true, the inflated layout is added to it.
    return ViewDataBinding.<ItemFormSummaryBinding>inflateInternal(inflater, R.layout.item_form_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemFormSummaryBinding>inflateInternal(inflater, R.layout.item_form_summary, null, false, component);
  }

  public static ItemFormSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another class for this view makes the cast throw ClassCastException.
    return (ItemFormSummaryBinding)bind(component, view, R.layout.item_form_summary);
  }
}
