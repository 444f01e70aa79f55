/*
 * Declares the binding for bottom_sheet_user_list_fragment: twelve views as final fields plus one
 * bindable BottomSheetUserListViewModel variable. The variable is read through getMyViewModel and
 * written through the abstract setMyViewModel. Callers get an instance from the static inflate or
 * bind methods and set the view model. The subclass then turns that model's state into view
 * visibility and text. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to the deprecated form that takes the component as Object.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.cleanarch.presentation.readonlyform.BottomSheetUserListViewModel;

public abstract class BottomSheetUserListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelAction;

  @NonNull
  public final ImageView btnCancelUserSelection;

  @NonNull
  public final Button btnProceedAction;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llSearch1;

  @NonNull
  public final ProgressBar progressbarHor;

  @NonNull
  public final TextView txtActionInfo;

  @NonNull
  public final TextView txtActionTitle;

  @NonNull
  public final TextView txtProcessing;

  @NonNull
  public final TextView txtSelectUser;

  @NonNull
  public final RecyclerView userrecyclerview;

  @Bindable
  protected BottomSheetUserListViewModel mMyViewModel;

  /**
   * All twelve views come from the subclass's lookup; _localFieldCount is the number of observable
   * fields it will watch.
   */
  protected BottomSheetUserListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelAction, ImageView btnCancelUserSelection,
      Button btnProceedAction, AppCompatEditText etSearch, LinearLayoutCompat llSearch,
      LinearLayoutCompat llSearch1, ProgressBar progressbarHor, TextView txtActionInfo,
      TextView txtActionTitle, TextView txtProcessing, TextView txtSelectUser,
      RecyclerView userrecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAction = btnCancelAction;
    this.btnCancelUserSelection = btnCancelUserSelection;
    this.btnProceedAction = btnProceedAction;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.llSearch1 = llSearch1;
    this.progressbarHor = progressbarHor;
    this.txtActionInfo = txtActionInfo;
    this.txtActionTitle = txtActionTitle;
    this.txtProcessing = txtProcessing;
    this.txtSelectUser = txtSelectUser;
    this.userrecyclerview = userrecyclerview;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setMyViewModel(@Nullable BottomSheetUserListViewModel myViewModel);

  @Nullable
  public BottomSheetUserListViewModel getMyViewModel() {
    return mMyViewModel;
  }

  @NonNull
  public static BottomSheetUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root, when given, only for
    // layout parameters.
    return ViewDataBinding.<BottomSheetUserListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BottomSheetUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BottomSheetUserListFragmentBinding>inflateInternal(inflater, R.layout.bottom_sheet_user_list_fragment, null, false, component);
  }

  public static BottomSheetUserListFragmentBinding bind(@NonNull View view) {
    // Binds to an existing hierarchy from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomSheetUserListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout ID and casts it to this class.
    return (BottomSheetUserListFragmentBinding)bind(component, view, R.layout.bottom_sheet_user_list_fragment);
  }
}
