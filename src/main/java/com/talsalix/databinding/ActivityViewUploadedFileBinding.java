/*
 * Declares the typed handle to the activity_view_uploaded_file layout. Two public fields hold the
 * bindings of its included recyclerview and toolbar layouts. Static factories either inflate that
 * layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, and uses DataBindingUtil's default
 * component when none is given; the concrete subclass supplies the field values.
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

public abstract class ActivityViewUploadedFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerviewBinding rvView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only stores the two included bindings; registering them as contained bindings is done by the
   * subclass constructor.
   */
  protected ActivityViewUploadedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerviewBinding rvView,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so both this and the four-argument overload
    // end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewUploadedFileBinding>inflateInternal(inflater, R.layout.activity_view_uploaded_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewUploadedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewUploadedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityViewUploadedFileBinding>inflateInternal(inflater, R.layout.activity_view_uploaded_file, null, false, component);
  }

  public static ActivityViewUploadedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewUploadedFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating; the result is cast to
    // this type.
    return (ActivityViewUploadedFileBinding)bind(component, view, R.layout.activity_view_uploaded_file);
  }
}
