/*
 * Typed access to the spinner dialog layout. It exposes an AppCompatSpinner, an EditText for a
 * date-time value, and two ImageButtons held as imgDate and imgTime. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.spinner_dialog. The
 * shorter forms pass DataBindingUtil.getDefaultComponent() as the component. The fields are final
 * and set once in the constructor, so they always point at the views of the tree this binding was
 * built from.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class SpinnerDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner dialogSpinner;

  @NonNull
  public final EditText etDateTime;

  @NonNull
  public final ImageButton imgDate;

  @NonNull
  public final ImageButton imgTime;

  /**
   * Parameter order is spinner, text field, date button, time button; the concrete binding must
   * pass the views in that order.
   */
  protected SpinnerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner dialogSpinner, EditText etDateTime,
      ImageButton imgDate, ImageButton imgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSpinner = dialogSpinner;
    this.etDateTime = etDateTime;
    this.imgDate = imgDate;
    this.imgTime = imgTime;
  }

  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes R.layout.spinner_dialog resolves to a subclass of this type.
    return (SpinnerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spinner_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the caller must attach getRoot() itself.
    return (SpinnerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.spinner_dialog, null, false, component);
  }

  public static SpinnerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated spinner_dialog root instead of inflating a new one.
    return (SpinnerDialogBinding)bind(component, view, R.layout.spinner_dialog);
  }
}
