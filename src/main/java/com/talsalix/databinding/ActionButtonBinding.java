/*
 * Gives typed access to the two buttons of the action_button layout, btnCancel and btnOk. The
 * static inflate methods inflate that layout and the bind methods wrap an existing view from it.
 * The shorter overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which take the component explicitly. ActionButtonBindingImpl supplies the button references
 * through the protected constructor.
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The buttons are resolved once by the subclass and kept in final fields, so callers never
   * search the view tree for them.
   */
  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.action_button here is what ties this binding type to that layout;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, R.layout.action_button, root, attachToRoot, component);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches to a parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<ActionButtonBinding>inflateInternal(inflater, R.layout.action_button, null, false, component);
  }

  public static ActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an action_button layout for the cast to this type to hold.
    return (ActionButtonBinding)bind(component, view, R.layout.action_button);
  }
}
