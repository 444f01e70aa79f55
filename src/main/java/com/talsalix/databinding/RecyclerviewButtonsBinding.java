/*
 * Wraps the recyclerview_buttons layout, whose single exposed view is a RecyclerView, in a typed
 * binding with static inflate and bind factories. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.recyclerview_buttons to ViewDataBinding, which creates the concrete binding.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

public abstract class RecyclerviewButtonsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recylerviewBtns;

  /**
   * Stores the RecyclerView that the subclass located. A local field count of zero means no
   * observables are tracked.
   */
  protected RecyclerviewButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recylerviewBtns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerviewBtns = recylerviewBtns;
  }

  @NonNull
  public static RecyclerviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewButtonsBinding>inflateInternal(inflater, R.layout.recyclerview_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached, so adding it to a
    // hierarchy is up to the caller.
    return ViewDataBinding.<RecyclerviewButtonsBinding>inflateInternal(inflater, R.layout.recyclerview_buttons, null, false, component);
  }

  public static RecyclerviewButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding through ViewDataBinding's static bind with this layout's id,
    // then casts it to this type.
    return (RecyclerviewButtonsBinding)bind(component, view, R.layout.recyclerview_buttons);
  }
}
