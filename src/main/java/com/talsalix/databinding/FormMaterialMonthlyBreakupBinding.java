/*
 * Holds the four view fields of the monthly material breakup form (two date inputs and two
 * spinners) and provides the static inflate and bind entry points for
 * R.layout.form_material_monthly_breakup. The shorter overloads add DataBindingUtil's default
 * component and forward to the deprecated ones. Those have the library inflate or wrap the layout
 * and return the binding it builds for that layout.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class FormMaterialMonthlyBreakupBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEndDate;
    @NonNull
    public final EditText etStartDate;
    @NonNull
    public final Spinner spinnerProjectName;
    @NonNull
    public final Spinner spinnerSubProj;

    /**
     * The subclass passes the views in already cast. The base constructor runs first, with the
     * observed field count.
     */
    protected FormMaterialMonthlyBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etEndDate, EditText etStartDate, Spinner spinnerProjectName
        , Spinner spinnerSubProj
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEndDate = etEndDate;
        this.etStartDate = etStartDate;
        this.spinnerProjectName = spinnerProjectName;
        this.spinnerSubProj = spinnerSubProj;
    }

    @NonNull
    public static FormMaterialMonthlyBreakupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null, and forwards to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormMaterialMonthlyBreakupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<FormMaterialMonthlyBreakupBinding>inflateInternal(inflater, R.layout.form_material_monthly_breakup, root, attachToRoot, component);
    }

    @NonNull
    public static FormMaterialMonthlyBreakupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormMaterialMonthlyBreakupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached.
        return ViewDataBinding.<FormMaterialMonthlyBreakupBinding>inflateInternal(inflater, R.layout.form_material_monthly_breakup, null, false, component);
    }

    @NonNull
    public static FormMaterialMonthlyBreakupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormMaterialMonthlyBreakupBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, because the cast depends on the library building
        // the matching binding class.
        return (FormMaterialMonthlyBreakupBinding) bind(component, view, R.layout.form_material_monthly_breakup);
    }
}
