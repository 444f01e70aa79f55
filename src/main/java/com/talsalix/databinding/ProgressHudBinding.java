/*
 * Exposes the message TextView and spinner ImageView of the progress_hud layout as typed, non-null
 * fields, and offers static factories that produce such a binding. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin hands R.layout.progress_hud to ViewDataBinding, which builds the
 * concrete binding.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ProgressHudBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView spinnerImageView;

  /**
   * The subclass finds the views and passes them in. _localFieldCount tells ViewDataBinding how
   * many observable locals the subclass tracks.
   */
  protected ProgressHudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, ImageView spinnerImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.spinnerImageView = spinnerImageView;
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressHudBinding>inflateInternal(inflater, R.layout.progress_hud, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<ProgressHudBinding>inflateInternal(inflater, R.layout.progress_hud, null, false, component);
  }

  public static ProgressHudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressHudBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind using this layout's id and casts the result
    // to this type.
    return (ProgressHudBinding)bind(component, view, R.layout.progress_hud);
  }
}
