/*
 * Abstract binding for R.layout.activity_view_images that exposes two floating action buttons, a
 * text view, an image, a LinearLayout, a progress bar, a RecyclerView and a nested ToolbarBinding
 * for the included toolbar. Subclasses pass every reference in through the protected constructor.
 * The static factories inflate the layout or wrap an existing view from it, and overloads without
 * a component argument use DataBindingUtil's default component. The constructor links the toolbar
 * as a contained binding, so the toolbar's rebind requests go through this binding.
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

public abstract class ActivityViewImagesBinding extends ViewDataBinding {
  /**
   * The two action buttons get no listeners here, so callers attach any click handling themselves.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabUploadImage;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabUploadImageCamera;

  @NonNull
  public final android.widget.TextView noDataTextView;

  @NonNull
  public final android.widget.ImageView noItemsImage;

  /**
   * This layout, the image and the text view are separate fields with no visibility set here, so
   * switching between them and the list is up to the caller.
   */
  @NonNull
  public final android.widget.LinearLayout noItemsLayout;

  @NonNull
  public final android.widget.ProgressBar progressbarHor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewImages;

  /**
   * Nested toolbar binding rather than a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbarlayout;

  /**
   * The parameter order is shared with the subclass's super call; the two FloatingActionButton
   * parameters have the same type, so swapping them would compile and wire the wrong buttons.
   */
  protected ActivityViewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabUploadImage,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabUploadImageCamera,
      android.widget.TextView noDataTextView,
      android.widget.ImageView noItemsImage,
      android.widget.LinearLayout noItemsLayout,
      android.widget.ProgressBar progressbarHor,
      androidx.recyclerview.widget.RecyclerView recyclerviewImages,
      com.talsalix.databinding.ToolbarBinding toolbarlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabUploadImage = fabUploadImage;
    this.fabUploadImageCamera = fabUploadImageCamera;
    this.noDataTextView = noDataTextView;
    this.noItemsImage = noItemsImage;
    this.noItemsLayout = noItemsLayout;
    this.progressbarHor = progressbarHor;
    this.recyclerviewImages = recyclerviewImages;
    this.toolbarlayout = toolbarlayout;
    // Marks the toolbar as contained, so its rebind requests are forwarded to this binding.
    setContainedBinding(this.toolbarlayout);
  }

  @NonNull
  public static ActivityViewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<ActivityViewImagesBinding>inflateInternal(inflater, R.layout.activity_view_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<ActivityViewImagesBinding>inflateInternal(inflater, R.layout.activity_view_images, null, false, component);
  }

  public static ActivityViewImagesBinding bind(@NonNull View view) {
    // Falls back to the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup creates for the view before the cast.
    return (ActivityViewImagesBinding)bind(component, view, R.layout.activity_view_images);
  }
}
