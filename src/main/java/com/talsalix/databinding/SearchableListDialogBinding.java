/*
 * Gives typed access to the searchable_list_dialog layout's ListView and SearchView, and provides
 * static inflate and bind factories for it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those forward
 * R.layout.searchable_list_dialog to ViewDataBinding, where the concrete binding is built.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class SearchableListDialogBinding extends ViewDataBinding {
  @NonNull
  public final ListView listItems;

  @NonNull
  public final SearchView search;

  /**
   * The subclass provides the ListView and SearchView it found, in this order, even though they
   * sit in different slots of its bindings array.
   */
  protected SearchableListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listItems, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItems = listItems;
    this.search = search;
  }

  @NonNull
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchableListDialogBinding>inflateInternal(inflater, R.layout.searchable_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false inflates the layout detached, leaving
    // attachment to the caller.
    return ViewDataBinding.<SearchableListDialogBinding>inflateInternal(inflater, R.layout.searchable_list_dialog, null, false, component);
  }

  public static SearchableListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchableListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding via ViewDataBinding's static bind for this layout id and casts it to
    // this type.
    return (SearchableListDialogBinding)bind(component, view, R.layout.searchable_list_dialog);
  }
}
