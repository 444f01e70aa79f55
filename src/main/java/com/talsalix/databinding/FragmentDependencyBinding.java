/*
 * Gives typed access to the single RecyclerView in R.layout.fragment_dependency, along with the
 * static inflate and bind entry points. The short overloads fill in DataBindingUtil's default
 * component and forward to deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class FragmentDependencyBinding extends ViewDataBinding {
  /**
   * Named after the id R.id.recylerview, which the subclass uses to look it up; the binding sets
   * no adapter or layout manager on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recylerview;

  /**
   * Only subclasses construct this, passing the RecyclerView located in the inflated tree.
   */
  protected FragmentDependencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerview = recylerview;
  }

  @NonNull
  public static FragmentDependencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dependency, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDependencyBinding>inflateInternal(inflater, R.layout.fragment_dependency, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDependencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent; the caller adds the returned root.
    return ViewDataBinding.<FragmentDependencyBinding>inflateInternal(inflater, R.layout.fragment_dependency, null, false, component);
  }

  public static FragmentDependencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDependencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_dependency root; the view must be that root for the cast to hold.
    return (FragmentDependencyBinding)bind(component, view, R.layout.fragment_dependency);
  }
}
