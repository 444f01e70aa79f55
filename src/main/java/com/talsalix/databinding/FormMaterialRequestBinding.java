/*
 * Exposes the single date field of the material request form and the static ways to obtain it from
 * R.layout.form_material_request. inflate builds a new tree and bind wraps an existing one.
 * Overloads without a component use DataBindingUtil's default before delegating to the deprecated
 * forms.
 */
package com.talsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsalix.R;

public abstract class FormMaterialRequestBinding extends ViewDataBinding {
    @NonNull
    public final EditText etIssueDt;

    /**
     * The subclass supplies the EditText already cast, and the base constructor must run before it
     * is stored.
     */
    protected FormMaterialRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etIssueDt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIssueDt = etIssueDt;
    }

    @NonNull
    public static FormMaterialRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormMaterialRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters for the inflated tree.
        return ViewDataBinding.<FormMaterialRequestBinding>inflateInternal(inflater, R.layout.form_material_request, root, attachToRoot, component);
    }

    @NonNull
    public static FormMaterialRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormMaterialRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached.
        return ViewDataBinding.<FormMaterialRequestBinding>inflateInternal(inflater, R.layout.form_material_request, null, false, component);
    }

    @NonNull
    public static FormMaterialRequestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormMaterialRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout for the library to build this binding and for the
        // cast to hold.
        return (FormMaterialRequestBinding) bind(component, view, R.layout.form_material_request);
    }
}
