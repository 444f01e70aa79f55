/*
 * Exposes the edit form layout's flipper, its next and previous buttons and the included toolbar
 * as final fields, together with the static inflate and bind entry points for R.layout.edit_form.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the short
 * forms supply DataBindingUtil's default component. Unlike a plain view field, toolbar is itself a
 * binding. The constructor makes it a contained binding of this one before any subclass code runs.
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

public abstract class EditFormBinding extends ViewDataBinding {
  /**
   * An AdapterViewFlipper shows one adapter item at a time; the binding does not wire it to
   * btnNext or btnPrev, so moving between items is left to the holder.
   */
  @NonNull
  public final android.widget.AdapterViewFlipper adapterViewFlipper;

  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final android.widget.Button btnPrev;

  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  /**
   * Views arrive in the order flipper, next, previous, toolbar; a subclass passing them in another
   * order would swap the buttons.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.AdapterViewFlipper adapterViewFlipper,
      android.widget.Button btnNext,
      android.widget.Button btnPrev,
      com.talsalix.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterViewFlipper = adapterViewFlipper;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding here in the base gives every subclass the
    // link without repeating it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for R.layout.edit_form; with attachToRoot true, the form root is added
    // to root.
    return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, R.layout.edit_form, root, attachToRoot, component);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent, so the caller adds the returned root.
    return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, R.layout.edit_form, null, false, component);
  }

  public static EditFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an edit_form root; the cast assumes the binding created for that layout id
    // is an EditFormBinding.
    return (EditFormBinding)bind(component, view, R.layout.edit_form);
  }
}
