/*
 * Declares the twenty typed view fields of layout form_gin and the static factories that inflate
 * that layout or bind to a tree already inflated from it. The fields are ten Spinners, six
 * LinearLayout containers, two EditTexts, an AutoCompleteTextView and one InstantAutoComplete from
 * the util package. Each factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.form_gin. The subclass chosen for that layout supplies every view through the
 * protected constructor.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;
import com.talsalix.util.InstantAutoComplete;

public abstract class FormGinBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actvPeojectTo;

  @NonNull
  public final EditText etGinDate;

  @NonNull
  public final EditText etGinNumber;

  /**
   * This is one of six LinearLayout fields, along with the three ll ones, masterActCodeLayout and
   * tvIssueToProject. Holding them lets a caller reach a whole group of views without looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout fromGrnLayout;

  @NonNull
  public final LinearLayout llGodownIssue;

  @NonNull
  public final LinearLayout llMiscellanousIssue;

  @NonNull
  public final LinearLayout llProjectIssue;

  @NonNull
  public final LinearLayout masterActCodeLayout;

  @NonNull
  public final Spinner spinIssueMethod;

  /**
   * Declared as InstantAutoComplete, not Spinner like the other spinner-prefixed fields, so code
   * using it must go through that class's API.
   */
  @NonNull
  public final InstantAutoComplete spinnerFormGrns;

  @NonNull
  public final Spinner spinnerGodownName;

  @NonNull
  public final Spinner spinnerGodownTransfer;

  @NonNull
  public final Spinner spinnerMasterActcode;

  @NonNull
  public final Spinner spinnerNameOfContractor;

  @NonNull
  public final Spinner spinnerNameOfSupplier;

  @NonNull
  public final Spinner spinnerProjectName;

  @NonNull
  public final Spinner spinnerProjectTransfer;

  @NonNull
  public final Spinner spinnerSubProj;

  @NonNull
  public final Spinner spinnerTrans;

  /**
   * A LinearLayout despite the tv prefix, so it is a container, not a text view.
   */
  @NonNull
  public final LinearLayout tvIssueToProject;

  /**
   * Parameters follow alphabetical field order, so the InstantAutoComplete goes in the
   * spinnerFormGrns position, between spinIssueMethod and spinnerGodownName. Every Spinner must
   * also keep its exact place, because a swap between two Spinners would not be caught.
   */
  protected FormGinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actvPeojectTo, EditText etGinDate, EditText etGinNumber,
      LinearLayout fromGrnLayout, LinearLayout llGodownIssue, LinearLayout llMiscellanousIssue,
      LinearLayout llProjectIssue, LinearLayout masterActCodeLayout, Spinner spinIssueMethod,
      InstantAutoComplete spinnerFormGrns, Spinner spinnerGodownName, Spinner spinnerGodownTransfer,
      Spinner spinnerMasterActcode, Spinner spinnerNameOfContractor, Spinner spinnerNameOfSupplier,
      Spinner spinnerProjectName, Spinner spinnerProjectTransfer, Spinner spinnerSubProj,
      Spinner spinnerTrans, LinearLayout tvIssueToProject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actvPeojectTo = actvPeojectTo;
    this.etGinDate = etGinDate;
    this.etGinNumber = etGinNumber;
    this.fromGrnLayout = fromGrnLayout;
    this.llGodownIssue = llGodownIssue;
    this.llMiscellanousIssue = llMiscellanousIssue;
    this.llProjectIssue = llProjectIssue;
    this.masterActCodeLayout = masterActCodeLayout;
    this.spinIssueMethod = spinIssueMethod;
    this.spinnerFormGrns = spinnerFormGrns;
    this.spinnerGodownName = spinnerGodownName;
    this.spinnerGodownTransfer = spinnerGodownTransfer;
    this.spinnerMasterActcode = spinnerMasterActcode;
    this.spinnerNameOfContractor = spinnerNameOfContractor;
    this.spinnerNameOfSupplier = spinnerNameOfSupplier;
    this.spinnerProjectName = spinnerProjectName;
    this.spinnerProjectTransfer = spinnerProjectTransfer;
    this.spinnerSubProj = spinnerSubProj;
    this.spinnerTrans = spinnerTrans;
    this.tvIssueToProject = tvIssueToProject;
  }

  @NonNull
  public static FormGinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormGinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<FormGinBinding>inflateInternal(inflater, R.layout.form_gin, root, attachToRoot, component);
  }

  @NonNull
  public static FormGinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormGinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FormGinBinding>inflateInternal(inflater, R.layout.form_gin, null, false, component);
  }

  public static FormGinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormGinBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from form_gin; the cast relies on the lookup for that
    // layout id.
    return (FormGinBinding)bind(component, view, R.layout.form_gin);
  }
}
