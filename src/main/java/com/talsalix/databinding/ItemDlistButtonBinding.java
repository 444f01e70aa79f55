/*
 * Exposes the single Button of the item_dlist_button layout as a final field and offers static
 * factories for a binding of that layout. Inflation calls ViewDataBinding.inflateInternal with
 * R.layout.item_dlist_button, and bind attaches to a view that was already inflated. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated forms.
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

public abstract class ItemDlistButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The concrete subclass finds the button and passes it here, where it is stored as given.
   */
  protected ItemDlistButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemDlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root supplies layout parameters only, which suits list rows that
    // their container attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDlistButtonBinding>inflateInternal(inflater, R.layout.item_dlist_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDlistButtonBinding>inflateInternal(inflater, R.layout.item_dlist_button, null, false, component);
  }

  public static ItemDlistButtonBinding bind(@NonNull View view) {
    // The view should be the root of an item_dlist_button layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDlistButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id.
    return (ItemDlistButtonBinding)bind(component, view, R.layout.item_dlist_button);
  }
}
