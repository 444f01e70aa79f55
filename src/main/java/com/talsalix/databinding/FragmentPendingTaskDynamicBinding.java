/*
 * Exposes the views of the fragment_pending_task_dynamic layout as typed final fields and provides
 * static ways to obtain a binding for it. Inflation goes through ViewDataBinding.inflateInternal
 * with R.layout.fragment_pending_task_dynamic, and bind attaches to a view that was inflated
 * earlier. Each public overload without a component argument forwards to a deprecated overload,
 * supplying DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and
 * passes them to the constructor, and searchBox is a nested binding rather than a view.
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
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentPendingTaskDynamicBinding extends ViewDataBinding {
  @NonNull
  public final TextView noItemTxtMsg;

  @NonNull
  public final ImageView noItemsImg;

  @NonNull
  public final LinearLayout noItemsView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchBinding searchBox;

  /**
   * The subclass passes the views in a fixed order, and each is kept as given; the first three
   * arguments are the text, image and container shown when the list is empty.
   */
  protected FragmentPendingTaskDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noItemTxtMsg, ImageView noItemsImg, LinearLayout noItemsView,
      RecyclerView recyclerview, SearchBinding searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemTxtMsg = noItemTxtMsg;
    this.noItemsImg = noItemsImg;
    this.noItemsView = noItemsView;
    this.recyclerview = recyclerview;
    this.searchBox = searchBox;
  }

  @NonNull
  public static FragmentPendingTaskDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only to build layout parameters for the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingTaskDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingTaskDynamicBinding>inflateInternal(inflater, R.layout.fragment_pending_task_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingTaskDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view has no container layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingTaskDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingTaskDynamicBinding>inflateInternal(inflater, R.layout.fragment_pending_task_dynamic, null, false, component);
  }

  public static FragmentPendingTaskDynamicBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_pending_task_dynamic layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingTaskDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library looking up the binding class registered for that layout id.
    return (FragmentPendingTaskDynamicBinding)bind(component, view, R.layout.fragment_pending_task_dynamic);
  }
}
