/*
 * Turns each Field's type string into a view type, inflates the matching data-binding row, and
 * binds its label, value, error and read-only state. User edits write straight into the Field
 * objects in fieldsList, then report to FormFieldInterface with the holder's current adapter
 * position. Vlist buttons report to MoreInterface instead. Both listeners are used without a null
 * check, so they must be set before rows are bound and tapped. Each holder keeps its own
 * TextWatcher so that a recycled row can drop the previous field's watcher.
 */
package com.talsalix.form.controller;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.databinding.ItemDlistButtonBinding;
import com.talsalix.databinding.ItemFileBinding;
import com.talsalix.databinding.ItemFormCheckboxBinding;
import com.talsalix.databinding.ItemFormDateBinding;
import com.talsalix.databinding.ItemFormEditTextBinding;
import com.talsalix.databinding.ItemFormEditTextareaBinding;
import com.talsalix.databinding.ItemFormSpinnerBinding;
import com.talsalix.databinding.ItemFormSummaryBinding;
import com.talsalix.databinding.ItemFormUneditableTextBinding;
import com.talsalix.databinding.ItemFormVlistBinding;
import com.talsalix.databinding.ItemLabelBinding;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.form.listener.FormFieldInterface;
import com.talsalix.form.listener.MoreInterface;
import com.talsalix.form.model.Field;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The fields of a server-driven form, one item_form_* row per field by its type: text, text area, date and
 * date-time, checkbox, dropdowns (dcombo, adcombo, mdcombo), label, read-only text, file, summary, and buttons that
 * open a detail list (dlist) or a view list (vlist); a hidden field takes no room. Changes go to the FormFieldInterface (FormFragment, or VlistFormActivity for a view list's linked form), which runs the field's scripts.
 */
public class FormRecylerAdapter extends RecyclerView.Adapter<FormRecylerAdapter.FieldHolder> {

    /**
     * These are the values returned by getItemViewType. onBindViewHolder chooses its branch by
     * binding class, not by these numbers.
     */
    static final int TYPE_HIDDEN = 0, TYPE_TEXT = 1, TYPE_TEXTAREA = 2, TYPE_DATE = 3, TYPE_CHECKBOX = 4,
            TYPE_SPINNER = 5, TYPE_LABEL = 6, TYPE_READONLY = 7, TYPE_FILE = 8, TYPE_SUMMARY = 9, TYPE_DLIST = 10,
            TYPE_VLIST = 11;

    private final SharedPrefManager prefManager;
    private final ReadEditableHelper readEditableHelper;
    private final SaveRequiredHelper saveRequiredHelper;
    private final FileHelper fileHelper;
    private final FieldHelper fieldHelper;
    /**
     * The caller's list is kept as is, so edits here change the caller's Field objects.
     */
    private List<Field> fieldsList = new ArrayList<>();
    /**
     * This value is passed to SaveRequiredHelper.getLabel for every row label.
     */
    private String mandatory = "";
    private FormFieldInterface listener;
    private MoreInterface moreListener;

    public FormRecylerAdapter(SharedPrefManager prefManager, ReadEditableHelper readEditableHelper,
                              SaveRequiredHelper saveRequiredHelper, FileHelper fileHelper, FieldHelper fieldHelper) {
        this.prefManager = prefManager;
        this.readEditableHelper = readEditableHelper;
        this.saveRequiredHelper = saveRequiredHelper;
        this.fileHelper = fileHelper;
        this.fieldHelper = fieldHelper;
    }

    public void setFieldsList(List<Field> fieldsList) {
        this.fieldsList = fieldsList;
        // Every row is rebound after the list changes.
        notifyDataSetChanged();
    }

    public void setMandatory(String mandatory) {
        this.mandatory = mandatory;
    }

    public void setFormFieldInterface(FormFieldInterface listener) {
        this.listener = listener;
    }

    public void setMoreInterface(MoreInterface moreListener) {
        this.moreListener = moreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Lowercasing with Locale.ROOT lets "DCombo" match "dcombo" on any device locale. Any
        // unlisted type is shown as plain text. getType must not be null.
        switch (fieldsList.get(position).getType().toLowerCase(Locale.ROOT)) {
            case "hidden":
                return TYPE_HIDDEN;
            case "textarea":
                return TYPE_TEXTAREA;
            case "date":
            case "datetime":
                return TYPE_DATE;
            case "checkbox":
            case "boolean":
                return TYPE_CHECKBOX;
            case "dcombo":
            case "adcombo":
            case "mdcombo":
                return TYPE_SPINNER;
            case "label":
                return TYPE_LABEL;
            case "readonly":
            case "uneditabletext":
                return TYPE_READONLY;
            case "file":
                return TYPE_FILE;
            case "summary":
                return TYPE_SUMMARY;
            case "dlist":
                return TYPE_DLIST;
            case "vlist":
                return TYPE_VLIST;
            default:
                return TYPE_TEXT;
        }
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HIDDEN:
                View empty = new View(parent.getContext());
                // A 0x0 view with a null binding matches no instanceof test, so binding does
                // nothing for hidden fields.
                empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return new FieldHolder(empty, null);
            case TYPE_TEXTAREA:
                return new FieldHolder(ItemFormEditTextareaBinding.inflate(inflater, parent, false));
            case TYPE_DATE:
                return new FieldHolder(ItemFormDateBinding.inflate(inflater, parent, false));
            case TYPE_CHECKBOX:
                return new FieldHolder(ItemFormCheckboxBinding.inflate(inflater, parent, false));
            case TYPE_SPINNER:
                return new FieldHolder(ItemFormSpinnerBinding.inflate(inflater, parent, false));
            case TYPE_LABEL:
                return new FieldHolder(ItemLabelBinding.inflate(inflater, parent, false));
            case TYPE_READONLY:
                return new FieldHolder(ItemFormUneditableTextBinding.inflate(inflater, parent, false));
            case TYPE_FILE:
                return new FieldHolder(ItemFileBinding.inflate(inflater, parent, false));
            case TYPE_SUMMARY:
                return new FieldHolder(ItemFormSummaryBinding.inflate(inflater, parent, false));
            case TYPE_DLIST:
                return new FieldHolder(ItemDlistButtonBinding.inflate(inflater, parent, false));
            case TYPE_VLIST:
                return new FieldHolder(ItemFormVlistBinding.inflate(inflater, parent, false));
            default:
                return new FieldHolder(ItemFormEditTextBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        Field field = fieldsList.get(position);
        String label = saveRequiredHelper.getLabel(field, mandatory);
        ViewDataBinding b = holder.binding;
        if (b instanceof ItemFormEditTextBinding) {
            ItemFormEditTextBinding item = (ItemFormEditTextBinding) b;
            item.txtFieldName.setText(label);
            bindEditText(holder, item.editText, field);
        } else if (b instanceof ItemFormEditTextareaBinding) {
            ItemFormEditTextareaBinding item = (ItemFormEditTextareaBinding) b;
            item.txtFieldName.setText(label);
            bindEditText(holder, item.editTextArea, field);
        } else if (b instanceof ItemFormDateBinding) {
            ItemFormDateBinding item = (ItemFormDateBinding) b;
            item.txtFieldName.setText(label);
            item.editTextDate.setText(field.getValue());
            // An empty message clears any shown error.
            item.editTextDate.setError(field.getErrorMessage().isEmpty() ? null : field.getErrorMessage());
            // The position is read at click time, so a row that has moved still reports its
            // current index.
            item.editTextDate.setOnClickListener(v -> listener.loadDatePicker(holder.getAdapterPosition(), field.getType()));
            setReadOnly(item.editTextDate, field);
        } else if (b instanceof ItemFormCheckboxBinding) {
            ItemFormCheckboxBinding item = (ItemFormCheckboxBinding) b;
            // The old listener is removed first. Otherwise setChecked on a recycled row would fire
            // the previous field's listener and write into the wrong field.
            item.checkbox.setOnCheckedChangeListener(null);
            item.checkbox.setText(label);
            item.checkbox.setChecked(isChecked(field.getValue()));
            item.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int pos = holder.getAdapterPosition();
                // The value is stored as "true" or "false", so a field holding "1" or "yes"
                // becomes "true" once it is toggled.
                field.setValue(isChecked ? "true" : "false");
                listener.onValueChanged(pos, field.getValue(), field.getId());
                // The "field" prefix is stripped before the hide/show check, so "field12" becomes
                // "12".
                listener.checkHideShow(field.getId().replace("field", ""), field.getValue());
                listener.onKeyDown(pos, field);
            });
            setReadOnly(item.checkbox, field);
        } else if (b instanceof ItemFormSpinnerBinding) {
            ItemFormSpinnerBinding item = (ItemFormSpinnerBinding) b;
            item.txtFieldName.setText(label);
            // The placeholder is shown while no value has been chosen.
            item.txtItemSelected.setText(field.getValue().isEmpty() ? field.getPlaceholder() : field.getValue());
            item.txtItemSelected.setOnClickListener(v -> listener.loadSpinner(holder.getAdapterPosition(), field.getType()));
            setReadOnly(item.txtItemSelected, field);
        } else if (b instanceof ItemLabelBinding) {
            ((ItemLabelBinding) b).txtFieldName.setText(field.getValue().isEmpty() ? label : field.getValue());
        } else if (b instanceof ItemFormUneditableTextBinding) {
            ItemFormUneditableTextBinding item = (ItemFormUneditableTextBinding) b;
            item.txtFieldName.setText(label);
            item.txtValue.setText(field.getValue());
        } else if (b instanceof ItemFileBinding) {
            ItemFileBinding item = (ItemFileBinding) b;
            item.txtFieldName.setText(label);
            item.txtFileName.setText(field.getValue());
            item.btnAttach.setOnClickListener(v -> listener.pickFile(holder.getAdapterPosition()));
            // The view button sends the "viewfiles" action with the field's name.
            item.btnView.setOnClickListener(v -> listener.onClickRightButton(holder.getAdapterPosition(), field.getId(),
                    "viewfiles", field.getField_name(), label, ""));
            // Only the attach button follows the read-only flag; the view button always works.
            setReadOnly(item.btnAttach, field);
        } else if (b instanceof ItemFormSummaryBinding) {
            ItemFormSummaryBinding item = (ItemFormSummaryBinding) b;
            item.buttonSummary.setText(label);
            // The field's onclicksummary script is passed as the action.
            item.buttonSummary.setOnClickListener(v -> listener.onClickRightButton(holder.getAdapterPosition(),
                    field.getId(), field.getOnclicksummary(), "summary", label, ""));
        } else if (b instanceof ItemDlistButtonBinding) {
            ItemDlistButtonBinding item = (ItemDlistButtonBinding) b;
            item.button.setText(label);
            item.button.setOnClickListener(v -> listener.onClickRightButton(holder.getAdapterPosition(),
                    field.getId(), "dlist", "dlist", label, ""));
        } else if (b instanceof ItemFormVlistBinding) {
            ItemFormVlistBinding item = (ItemFormVlistBinding) b;
            item.btnShowVlist.setText(label);
            // Vlist presses go to moreListener, which must be set whenever the form has a vlist
            // field.
            item.btnShowVlist.setOnClickListener(v -> moreListener.onVlistButtonPress(holder.getAdapterPosition()));
        }
    }

    private void bindEditText(FieldHolder holder, EditText editText, Field field) {
        // The previous watcher is removed before setText, so loading this field's value cannot
        // trigger the old field's watcher.
        if (holder.watcher != null) {
            editText.removeTextChangedListener(holder.watcher);
        }
        // The value is set before the new watcher is added, so binding does not report a change.
        editText.setText(field.getValue());
        // The watermark is used as the hint, and the placeholder only when the watermark is empty.
        editText.setHint(field.getWatermark().isEmpty() ? field.getPlaceholder() : field.getWatermark());
        editText.setError(field.getErrorMessage().isEmpty() ? null : field.getErrorMessage());
        setReadOnly(editText, field);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int pos = holder.getAdapterPosition();
                // Nothing happens when the holder is detached or the text already equals the
                // value, so echoing the same value back does not notify again.
                if (pos == RecyclerView.NO_POSITION || s.toString().equals(field.getValue())) {
                    return;
                }
                // The Field is updated before the listener is called, so the listener reads the
                // new value.
                field.setValue(s.toString());
                listener.onValueChanged(pos, field.getValue(), field.getId());
                listener.onKeyDown(pos, field);
            }
        };
        editText.addTextChangedListener(holder.watcher);
    }

    private void setReadOnly(View view, Field field) {
        readEditableHelper.setReadOnly(view, field.isReadOnly());
    }

    /**
     * "TRUE", "1" and "Yes" count as checked, while "0" and "" do not. A null value would throw.
     */
    private static boolean isChecked(String value) {
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes");
    }

    @Override
    public int getItemCount() {
        return fieldsList.size();
    }

    public static class FieldHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        /**
         * Replaced on each bind of an edit-text row, so only the most recent field's watcher
         * remains attached.
         */
        TextWatcher watcher;

        FieldHolder(ViewDataBinding binding) {
            this(binding.getRoot(), binding);
        }

        /**
         * Also used for hidden rows, which have a plain view and no binding.
         */
        FieldHolder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
