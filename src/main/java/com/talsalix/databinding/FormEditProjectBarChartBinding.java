/*
 * Exposes the six views of layout form_edit_project_bar_chart as typed final fields, with static
 * factories that either inflate that layout or bind to a view already inflated from it. All
 * factories lead into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.form_edit_project_bar_chart. The subclass registered for that layout supplies the views
 * through the protected constructor.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class FormEditProjectBarChartBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final TextView txtActName;

  @NonNull
  public final TextView txtDuration;

  /**
   * Declared as EditText despite the txt prefix, so unlike the TextViews txtActName and
   * txtDuration it takes typed input.
   */
  @NonNull
  public final EditText txtPercentComplete;

  /**
   * Parameters are in alphabetical field order, so etEndDate comes before etStartDate; a subclass
   * passing views by position must keep that order, because both are EditText and a swap would not
   * be caught.
   */
  protected FormEditProjectBarChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, EditText etEndDate, EditText etStartDate,
      TextView txtActName, TextView txtDuration, EditText txtPercentComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.txtActName = txtActName;
    this.txtDuration = txtDuration;
    this.txtPercentComplete = txtPercentComplete;
  }

  @NonNull
  public static FormEditProjectBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditProjectBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<FormEditProjectBarChartBinding>inflateInternal(inflater, R.layout.form_edit_project_bar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FormEditProjectBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormEditProjectBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FormEditProjectBarChartBinding>inflateInternal(inflater, R.layout.form_edit_project_bar_chart, null, false, component);
  }

  public static FormEditProjectBarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormEditProjectBarChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing tree inflated from this layout rather than creating new views.
    return (FormEditProjectBarChartBinding)bind(component, view, R.layout.form_edit_project_bar_chart);
  }
}
