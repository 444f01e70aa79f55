/*
 * Exposes the four views of the bottom_profile_view layout as final fields, and offers static ways
 * to get a binding for it. A binding can come from inflating that layout or from a view already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes the
 * component as Object. Subclasses find the views and pass them to the protected constructor; the
 * fields never change after that.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BottomProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Subclasses pass the views they found in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable fields they will register.
   */
  protected BottomProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivProfile, LinearLayoutCompat llBottom, AppCompatTextView tvName,
      AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.llBottom = llBottom;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static BottomProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root, if not null,
    // only supplies layout parameters.
    return ViewDataBinding.<BottomProfileViewBinding>inflateInternal(inflater, R.layout.bottom_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<BottomProfileViewBinding>inflateInternal(inflater, R.layout.bottom_profile_view, null, false, component);
  }

  public static BottomProfileViewBinding bind(@NonNull View view) {
    // Nothing is inflated here: view must be the root of a hierarchy inflated from
    // bottom_profile_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this view and layout ID, then casts the result down to
    // this class.
    return (BottomProfileViewBinding)bind(component, view, R.layout.bottom_profile_view);
  }
}
