/*
 * Declares typed references to the chart summary layout's views and the static ways to obtain
 * them. Callers either inflate R.layout.chart_summary through a LayoutInflater or attach to an
 * already inflated root with bind. Both routes go through ViewDataBinding, which creates the
 * concrete subclass and fills the public fields. The one-argument and three-argument overloads
 * forward to the deprecated ones with DataBindingUtil's default component, so every path ends at
 * inflateInternal or ViewDataBinding.bind.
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

public abstract class ChartSummaryBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's widgets are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDetails;

  /**
   * Only subclasses call this, passing views already located in the inflated tree; the fields are
   * final, so they stay fixed for the binding's life.
   */
  protected ChartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView txtDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtDetails = txtDetails;
  }

  @NonNull
  public static ChartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartSummaryBinding>inflateInternal(inflater, R.layout.chart_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ChartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated without a parent's layout
    // params, and the caller must add the returned root itself.
    return ViewDataBinding.<ChartSummaryBinding>inflateInternal(inflater, R.layout.chart_summary, null, false, component);
  }

  public static ChartSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chart_summary layout; the cast relies on the binding created
    // for that layout id being a ChartSummaryBinding.
    return (ChartSummaryBinding)bind(component, view, R.layout.chart_summary);
  }
}
