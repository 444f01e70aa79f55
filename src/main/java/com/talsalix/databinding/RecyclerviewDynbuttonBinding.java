/*
 * Wraps the recyclerview_dynbutton layout in a typed binding whose only view field is a
 * RecyclerView, and supplies static factories to inflate or bind it. The component-free overloads
 * insert DataBindingUtil's default component and call the deprecated overloads. Those give
 * R.layout.recyclerview_dynbutton to ViewDataBinding, which produces the concrete binding.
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

public abstract class RecyclerviewDynbuttonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewButtons;

  /**
   * The subclass passes in the RecyclerView it found. ViewDataBinding receives the local field
   * count, which is zero here.
   */
  protected RecyclerviewDynbuttonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewButtons = recyclerviewButtons;
  }

  @NonNull
  public static RecyclerviewDynbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDynbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewDynbuttonBinding>inflateInternal(inflater, R.layout.recyclerview_dynbutton, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewDynbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewDynbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached view, which the
    // caller must attach.
    return ViewDataBinding.<RecyclerviewDynbuttonBinding>inflateInternal(inflater, R.layout.recyclerview_dynbutton, null, false, component);
  }

  public static RecyclerviewDynbuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewDynbuttonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id, and the result is
    // cast to this type.
    return (RecyclerviewDynbuttonBinding)bind(component, view, R.layout.recyclerview_dynbutton);
  }
}
