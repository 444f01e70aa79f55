/*
 * Abstract binding for R.layout.activity_update_progress that exposes twenty-two views as public
 * final fields: four buttons, twelve edit texts, a seek bar and five text views. It also exposes
 * one nested ToolbarBinding. A concrete subclass passes every reference through the protected
 * constructor, whose parameters run in alphabetical order of the field names. The static factories
 * inflate the layout or wrap a view already inflated from it, and overloads without a component
 * argument use DataBindingUtil's default component. The constructor registers the toolbar as a
 * contained binding.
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

public abstract class ActivityUpdateProgressBinding extends ViewDataBinding {
  /**
   * No listeners are set on the buttons here, so callers attach any click handling themselves.
   */
  @NonNull
  public final android.widget.Button btnMatReq;

  @NonNull
  public final android.widget.Button btnProjSch;

  @NonNull
  public final android.widget.Button btnSearch;

  @NonNull
  public final android.widget.Button btnWbsAct;

  /**
   * The edit texts only hold view references; this class neither reads nor writes their text, so
   * any values shown or parsed are handled by the caller.
   */
  @NonNull
  public final android.widget.EditText etAchievedDay;

  @NonNull
  public final android.widget.EditText etAchievedDaySubActivity;

  @NonNull
  public final android.widget.EditText etDprDate;

  @NonNull
  public final android.widget.EditText etParcent;

  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.EditText etSchEndDate;

  @NonNull
  public final android.widget.EditText etSchStartDate;

  @NonNull
  public final android.widget.EditText etTotalBalance;

  @NonNull
  public final android.widget.EditText etTotalQty;

  @NonNull
  public final android.widget.EditText etUnit;

  @NonNull
  public final android.widget.EditText etWoAchievedQty;

  @NonNull
  public final android.widget.EditText etWorkOrderQty;

  /**
   * This class ties no listener to the seek bar, so its position reaches no other view here.
   */
  @NonNull
  public final android.widget.SeekBar seekbarProgress;

  @NonNull
  public final android.widget.TextView titlePercentage;

  @NonNull
  public final android.widget.TextView titleSubActivityQtyAch;

  /**
   * Nested binding for the included toolbar rather than a View; its own views are reached through
   * it.
   */
  @NonNull
  public final com.talsalix.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvWoAchievedQty;

  @NonNull
  public final android.widget.TextView tvWorkOrderQty;

  @NonNull
  public final android.widget.TextView txtProgress;

  /**
   * Because the parameters are alphabetical, the toolbar sits between the title and tv views. The
   * subclass's super call must keep that order, and since many arguments share a type, a swap
   * would still compile.
   */
  protected ActivityUpdateProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnMatReq,
      android.widget.Button btnProjSch,
      android.widget.Button btnSearch,
      android.widget.Button btnWbsAct,
      android.widget.EditText etAchievedDay,
      android.widget.EditText etAchievedDaySubActivity,
      android.widget.EditText etDprDate,
      android.widget.EditText etParcent,
      android.widget.EditText etRemark,
      android.widget.EditText etSchEndDate,
      android.widget.EditText etSchStartDate,
      android.widget.EditText etTotalBalance,
      android.widget.EditText etTotalQty,
      android.widget.EditText etUnit,
      android.widget.EditText etWoAchievedQty,
      android.widget.EditText etWorkOrderQty,
      android.widget.SeekBar seekbarProgress,
      android.widget.TextView titlePercentage,
      android.widget.TextView titleSubActivityQtyAch,
      com.talsalix.databinding.ToolbarBinding toolbar,
      android.widget.TextView tvWoAchievedQty,
      android.widget.TextView tvWorkOrderQty,
      android.widget.TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMatReq = btnMatReq;
    this.btnProjSch = btnProjSch;
    this.btnSearch = btnSearch;
    this.btnWbsAct = btnWbsAct;
    this.etAchievedDay = etAchievedDay;
    this.etAchievedDaySubActivity = etAchievedDaySubActivity;
    this.etDprDate = etDprDate;
    this.etParcent = etParcent;
    this.etRemark = etRemark;
    this.etSchEndDate = etSchEndDate;
    this.etSchStartDate = etSchStartDate;
    this.etTotalBalance = etTotalBalance;
    this.etTotalQty = etTotalQty;
    this.etUnit = etUnit;
    this.etWoAchievedQty = etWoAchievedQty;
    this.etWorkOrderQty = etWorkOrderQty;
    this.seekbarProgress = seekbarProgress;
    this.titlePercentage = titlePercentage;
    this.titleSubActivityQtyAch = titleSubActivityQtyAch;
    this.toolbar = toolbar;
    this.tvWoAchievedQty = tvWoAchievedQty;
    this.tvWorkOrderQty = tvWorkOrderQty;
    this.txtProgress = txtProgress;
    // Registers the toolbar as this binding's child, so the toolbar's rebind requests are routed
    // here.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityUpdateProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update_progress; attachToRoot decides whether root becomes the parent or
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityUpdateProgressBinding>inflateInternal(inflater, R.layout.activity_update_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is built detached and without a container's layout parameters.
    return ViewDataBinding.<ActivityUpdateProgressBinding>inflateInternal(inflater, R.layout.activity_update_progress, null, false, component);
  }

  public static ActivityUpdateProgressBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup builds the binding for activity_update_progress before
    // the cast.
    return (ActivityUpdateProgressBinding)bind(component, view, R.layout.activity_update_progress);
  }
}
