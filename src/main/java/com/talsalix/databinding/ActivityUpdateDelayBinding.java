/*
 * Abstract binding for R.layout.activity_update_delay that holds three autocomplete fields, two
 * edit texts, an update button and a nested ToolbarBinding. A concrete subclass supplies all seven
 * through the protected constructor. The static factories either inflate the layout or wrap a view
 * already inflated from it, and overloads without a component argument pass DataBindingUtil's
 * default component. The constructor marks the toolbar as a contained binding, so the toolbar's
 * rebind requests go through this binding.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ActivityUpdateDelayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.AutoCompleteTextView autoCompleteDelaySubCat;

  @NonNull
  public final android.widget.AutoCompleteTextView autoCompleteDelayType;

  @NonNull
  public final android.widget.AutoCompleteTextView autocomplete;

  @NonNull
  public final android.widget.Button buttonUpdate;

  @NonNull
  public final android.widget.EditText etCompletionDate;

  @NonNull
  public final android.widget.EditText etIssueReason;

  /**
   * Child binding of the included toolbar; its views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbarLayout;

  /**
   * The parameter order must match the subclass's super call, which passes slots 2 to 7 and then
   * slot 1 for the toolbar; swapping two arguments of the same type would still compile but would
   * wire the wrong view.
   */
  protected ActivityUpdateDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AutoCompleteTextView autoCompleteDelaySubCat,
      android.widget.AutoCompleteTextView autoCompleteDelayType,
      android.widget.AutoCompleteTextView autocomplete,
      android.widget.Button buttonUpdate,
      android.widget.EditText etCompletionDate,
      android.widget.EditText etIssueReason,
      com.talsalix.databinding.ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteDelaySubCat = autoCompleteDelaySubCat;
    this.autoCompleteDelayType = autoCompleteDelayType;
    this.autocomplete = autocomplete;
    this.buttonUpdate = buttonUpdate;
    this.etCompletionDate = etCompletionDate;
    this.etIssueReason = etIssueReason;
    this.toolbarLayout = toolbarLayout;
    // Links the toolbar as contained, so a rebind it requests is forwarded to this binding.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static ActivityUpdateDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUpdateDelayBinding>inflateInternal(inflater, R.layout.activity_update_delay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateDelayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Variant without a parent, leaving the tree unattached.
    return ViewDataBinding.<ActivityUpdateDelayBinding>inflateInternal(inflater, R.layout.activity_update_delay, null, false, component);
  }

  public static ActivityUpdateDelayBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateDelayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for the view before the cast.
    return (ActivityUpdateDelayBinding)bind(component, view, R.layout.activity_update_delay);
  }
}
