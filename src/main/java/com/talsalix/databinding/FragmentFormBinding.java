/*
 * Holds typed references to the views of the fragment_form layout and offers static factories that
 * either inflate that layout or attach a binding to an already inflated view. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, so every path ends in inflateInternal or bind with R.layout.fragment_form. The returned
 * object is a concrete subclass that fills these fields. The fields are final and set once in the
 * constructor, and three of them are nested bindings rather than plain views.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class FragmentFormBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerviewDynbuttonBinding llDynBtn;

  @NonNull
  public final NoItemsLayoutBinding llNoData;

  @NonNull
  public final LinearLayoutCompat llRecylerviewForm;

  @NonNull
  public final RecyclerView recylerviewForm;

  @NonNull
  public final RelativeLayout relBgLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ShimmerBinding shimmer;

  /**
   * Called by the concrete subclass after it has located every view; the superclass takes the
   * binding component, the root and the count of observed local fields, and the rest are stored
   * exactly as passed.
   */
  protected FragmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerviewDynbuttonBinding llDynBtn,
      NoItemsLayoutBinding llNoData,
      LinearLayoutCompat llRecylerviewForm,
      RecyclerView recylerviewForm,
      RelativeLayout relBgLayout,
      NestedScrollView scrollview,
      ShimmerBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDynBtn = llDynBtn;
    this.llNoData = llNoData;
    this.llRecylerviewForm = llRecylerviewForm;
    this.recylerviewForm = recylerviewForm;
    this.relBgLayout = relBgLayout;
    this.scrollview = scrollview;
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, null, false, component);
  }

  public static FragmentFormBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of a fragment_form layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for
    // R.layout.fragment_form.
    return (FragmentFormBinding)bind(component, view, R.layout.fragment_form);
  }
}
