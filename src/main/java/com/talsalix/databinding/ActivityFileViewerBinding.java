/*
 * Exposes the views of the activity_file_viewer layout as typed fields: an ImageView, a
 * ProgressBar and the binding of the included toolbar layout. The inflate and bind overloads all
 * end in a ViewDataBinding call with this layout's resource id and a binding component. The
 * concrete subclass supplies the views; it also registers the toolbar as a contained binding,
 * which this constructor leaves out.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class ActivityFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only a subclass can call this, passing views it has already located; the toolbar is not
   * registered here, so the subclass has to do it.
   */
  protected ActivityFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ProgressBar progressBar,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileViewerBinding>inflateInternal(inflater, R.layout.activity_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the returned root is detached and the caller must add
   * it.
   */
  @NonNull
  @Deprecated
  public static ActivityFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileViewerBinding>inflateInternal(inflater, R.layout.activity_file_viewer, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below holds only for a view
   * from activity_file_viewer.
   */
  public static ActivityFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileViewerBinding)bind(component, view, R.layout.activity_file_viewer);
  }
}
