/*
 * Gives typed access to activity_add_gin_dlist, whose two fields are themselves bindings of
 * included layouts: llMain for form_edit_gin_add and tool for toolbar. The constructor registers
 * both as contained bindings, so they are tied to this one as their parent. The static inflate and
 * bind overloads route through the deprecated forms with DataBindingUtil's default component.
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

public abstract class ActivityAddGinDlistBinding extends ViewDataBinding {
  @NonNull
  public final com.talsalix.databinding.FormEditGinAddBinding llMain;

  @NonNull
  public final com.talsalix.databinding.ToolbarBinding tool;

  /**
   * Parameters arrive in the order llMain then tool; ActivityAddGinDlistBindingImpl passes slot 2
   * then slot 1 to match.
   */
  protected ActivityAddGinDlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talsalix.databinding.FormEditGinAddBinding llMain,
      com.talsalix.databinding.ToolbarBinding tool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tool = tool;
    // Registration happens after both fields are assigned, since setContainedBinding needs the
    // child instance.
    setContainedBinding(this.llMain);
    setContainedBinding(this.tool);
  }

  @NonNull
  public static ActivityAddGinDlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGinDlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding inflates; the children are created from their
    // includes during this inflation.
    return ViewDataBinding.<ActivityAddGinDlistBinding>inflateInternal(inflater, R.layout.activity_add_gin_dlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGinDlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGinDlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGinDlistBinding>inflateInternal(inflater, R.layout.activity_add_gin_dlist, null, false, component);
  }

  public static ActivityAddGinDlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGinDlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddGinDlistBinding)bind(component, view, R.layout.activity_add_gin_dlist);
  }
}
