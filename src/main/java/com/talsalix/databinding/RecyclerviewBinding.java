/*
 * Gives typed, non-null access to the recyclerview layout's RecyclerView, a LinearLayout, an
 * ImageView and a TextView, plus static factories that inflate or bind that layout. Overloads
 * lacking a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.recyclerview to ViewDataBinding's inflateInternal or
 * its static bind, which build the concrete binding.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;

public abstract class RecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noItemsImg;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recylerviewForm;

  @NonNull
  public final TextView txtMsg;

  /**
   * The parameter order must match the subclass's super call. That call pulls each view from a
   * different slot of its bindings array, so reordering the parameters here would hand views to
   * the wrong fields.
   */
  protected RecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noItemsImg, LinearLayout noItemsView, RecyclerView recylerviewForm,
      TextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemsImg = noItemsImg;
    this.noItemsView = noItemsView;
    this.recylerviewForm = recylerviewForm;
    this.txtMsg = txtMsg;
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewBinding>inflateInternal(inflater, R.layout.recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the caller
    // attaches the returned root itself.
    return ViewDataBinding.<RecyclerviewBinding>inflateInternal(inflater, R.layout.recyclerview, null, false, component);
  }

  public static RecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the returned
    // binding to this type.
    return (RecyclerviewBinding)bind(component, view, R.layout.recyclerview);
  }
}
