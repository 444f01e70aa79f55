/*
 * Declares the view fields of the GRN form layout and the static entry points that produce them.
 * The inflate overloads turn R.layout.form_grn into a new view tree with its binding, while bind
 * wraps a tree that was already inflated. In both cases the library picks the concrete subclass,
 * whose constructor fills the public final fields once. Overloads without a component argument
 * take the default DataBindingComponent from DataBindingUtil and forward to the deprecated
 * variants that accept one explicitly.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;
import com.talsalix.util.InstantAutoComplete;
import com.talsalix.util.SearchableSpinner;

public abstract class FormGrnBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView actvProjectName;
    @NonNull
    public final android.widget.AutoCompleteTextView actvProjectName1;
    @NonNull
    public final android.widget.AutoCompleteTextView actvVehicleName;
    @NonNull
    public final EditText etChallanDate;
    @NonNull
    public final EditText etChallanNumber;
    @NonNull
    public final EditText etGrnDate;
    @NonNull
    public final EditText etGrnNum;
    @NonNull
    public final TextView etPoNumber;
    @NonNull
    public final EditText etVehicleNo;
    @NonNull
    public final android.widget.ScrollView formGrn;
    @NonNull
    public final TextView poNumber;
    @NonNull
    public final RelativeLayout rlPo;
    @NonNull
    public final Spinner spinnerGodownName;
    /**
     * Typed as the project's InstantAutoComplete class, so the view at this id must be of that
     * class or the cast in the subclass constructor fails.
     */
    @NonNull
    public final InstantAutoComplete spinnerPoNumber;
    /**
     * Typed as the project's SearchableSpinner class, so the layout must use that class for this
     * view for the subclass cast to succeed.
     */
    @NonNull
    public final SearchableSpinner spinnerPoNumber1;
    @NonNull
    public final android.widget.Spinner spinnerVehicleName;
    @NonNull
    public final TextView tvSelectPo;

    /**
     * Views arrive already cast, in field order. _localFieldCount tells the base class how many
     * observable fields it must track listeners for.
     */
    protected FormGrnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView actvProjectName, android.widget.AutoCompleteTextView actvProjectName1, android.widget.AutoCompleteTextView actvVehicleName
        , EditText etChallanDate, EditText etChallanNumber, EditText etGrnDate
        , EditText etGrnNum, TextView etPoNumber, EditText etVehicleNo
        , android.widget.ScrollView formGrn, TextView poNumber, RelativeLayout rlPo
        , Spinner spinnerGodownName, InstantAutoComplete spinnerPoNumber, SearchableSpinner spinnerPoNumber1
        , android.widget.Spinner spinnerVehicleName, TextView tvSelectPo
    ) {
        // The base class is set up first with the component and root view, and only then are the
        // view references stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actvProjectName = actvProjectName;
        this.actvProjectName1 = actvProjectName1;
        this.actvVehicleName = actvVehicleName;
        this.etChallanDate = etChallanDate;
        this.etChallanNumber = etChallanNumber;
        this.etGrnDate = etGrnDate;
        this.etGrnNum = etGrnNum;
        this.etPoNumber = etPoNumber;
        this.etVehicleNo = etVehicleNo;
        this.formGrn = formGrn;
        this.poNumber = poNumber;
        this.rlPo = rlPo;
        this.spinnerGodownName = spinnerGodownName;
        this.spinnerPoNumber = spinnerPoNumber;
        this.spinnerPoNumber1 = spinnerPoNumber1;
        this.spinnerVehicleName = spinnerVehicleName;
        this.tvSelectPo = tvSelectPo;
    }

    @NonNull
    public static FormGrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormGrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters for the tree.
        return ViewDataBinding.<FormGrnBinding>inflateInternal(inflater, R.layout.form_grn, root, attachToRoot, component);
    }

    @NonNull
    public static FormGrnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormGrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned tree is detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FormGrnBinding>inflateInternal(inflater, R.layout.form_grn, null, false, component);
    }

    @NonNull
    public static FormGrnBinding bind(@NonNull View view) {
        // Adds the default component and delegates to the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormGrnBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id telling the library to build this binding type for the
        // given view, so view must be the root of form_grn.
        return (FormGrnBinding) bind(component, view, R.layout.form_grn);
    }
}
