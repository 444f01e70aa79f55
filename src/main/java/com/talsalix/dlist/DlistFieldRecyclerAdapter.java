/*
 * Binds the cells of one detail-list row as vertical items, showing an EditText, a CheckBox or a
 * clickable TextView according to the kind computed by kindOf. Edits go back to the
 * DlistFieldInterface listener in three ways. Text is sent on every change through onValueChanged.
 * A cell's scripts (getAddFunction) run through onAddFunction when focus leaves the cell or a
 * checkbox flips. Picker requests are sent when the TextView is tapped. The holder's binding flag
 * suppresses these callbacks while the adapter writes values into the views itself. The list,
 * listener and picker listener are set after construction, and callbacks are dropped while
 * mListener is null.
 */
package com.talsalix.dlist;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.R;
import com.talsalix.form.helper.DefaultValueFormatter2;
import com.talsalix.form.helper.FileHelper;
import com.talsalix.form.helper.ReadEditableHelper;
import com.talsalix.form.helper.SaveRequiredHelper;
import com.talsalix.form.listener.CustomDateTimePickerInterface;
import com.talsalix.util.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of one detail-list row, one line each (layout item_dlist_field): text cells edit in place, date,
 * date-time, combo, file and DFF cells open their pickers through the listener, checkbox cells toggle "1"/"0".
 * Partial refreshes come as payloads: payload_text and payload_evaluate_function (new value),
 * payload_read_edit (read-only state), payload_required_notrequired (required mark).
 */
public class DlistFieldRecyclerAdapter extends RecyclerView.Adapter<DlistFieldRecyclerAdapter.FieldViewHolder> {

    private final FileHelper fileHelper;
    private final ReadEditableHelper readEditableHelper;
    private final SaveRequiredHelper saveRequiredHelper;
    private final SharedPrefManager mPrefManager;
    private final DefaultValueFormatter2 dfValueFormatter;
    private Context context;
    /**
     * Replaced by reference in setFieldList, so positions here index directly into the caller's
     * list, and values the caller stores there are what showValue reads back.
     */
    private List<DList> fieldList = new ArrayList<>();
    private boolean isVlist;
    private int listObjPosition;
    private int dlistButtonArrayPosition;
    private DlistFieldInterface mListener;
    private CustomDateTimePickerInterface customDateTimePickerListener;

    public DlistFieldRecyclerAdapter(FileHelper fileHelper, ReadEditableHelper readEditableHelper, SaveRequiredHelper saveRequiredHelper,
                                     SharedPrefManager mPrefManager, DefaultValueFormatter2 dfValueFormatter) {
        this.fileHelper = fileHelper;
        this.readEditableHelper = readEditableHelper;
        this.saveRequiredHelper = saveRequiredHelper;
        this.mPrefManager = mPrefManager;
        this.dfValueFormatter = dfValueFormatter;
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dlist_field, parent, false);
        return new FieldViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which is what RecyclerView passes when
        // notifyItemChanged is called without a payload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        DList cell = fieldList.get(position);
        // Several payloads can be merged into one bind call, and each one is applied in order.
        for (Object payload : payloads) {
            if ("payload_text".equals(payload)) {
                holder.showValue(cell);
            } else if ("payload_evaluate_function".equals(payload)) {
                holder.showValue(cell);
                // A value set by a formula or the server runs the cell's own scripts in turn
                if (mListener != null && !cell.getAddFunction().isEmpty()) {
                    mListener.runFunctions(position, cell.getAddFunction(), cell.getValue());
                }
            } else if ("payload_read_edit".equals(payload)) {
                holder.showReadOnly(cell);
            } else if ("payload_required_notrequired".equals(payload)) {
                holder.showLabel(cell);
            } else {
                // Any payload not named above falls back to a full bind of the cell.
                onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {
        DList cell = fieldList.get(position);
        // A hidden cell is collapsed to a zero-sized item instead of being removed, so adapter
        // positions stay equal to indices in fieldList.
        if (cell.isHidden()) {
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Normal layout params are restored here, because a recycled holder may have been
        // collapsed earlier by a hidden cell.
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String kind = kindOf(cell);
        // Only one value view is visible at a time: the EditText for text, the CheckBox for
        // checkbox, and the TextView for every other kind, including label.
        holder.editText.setVisibility(kind.equals("text") ? View.VISIBLE : View.GONE);
        holder.txtValue.setVisibility(kind.equals("text") || kind.equals("checkbox") ? View.GONE : View.VISIBLE);
        holder.checkBox.setVisibility(kind.equals("checkbox") ? View.VISIBLE : View.GONE);
        holder.showLabel(cell);
        holder.showValue(cell);
        holder.showReadOnly(cell);
    }

    /** text, checkbox, date, datetime, combo, file, dff (a column related to another form) or label. */
    static String kindOf(DList cell) {
        if (!cell.getDff_relation().isEmpty()) return "dff";
        String type = cell.getType().toLowerCase();
        if (type.matches("checkbox|boolean")) return "checkbox";
        if (type.equals("date")) return "date";
        if (type.matches("datetime|date_time|datetimepicker")) return "datetime";
        if (type.matches("adcombo|mdcombo|dcombo")) return "combo";
        if (type.equals("file")) return "file";
        if (type.equals("label")) return "label";
        return "text";
    }

    @Override
    public int getItemCount() {
        return fieldList == null ? 0 : fieldList.size();
    }

    class FieldViewHolder extends RecyclerView.ViewHolder {
        final TextView txtFieldName;
        final EditText editText;
        final TextView txtValue;
        final CheckBox checkBox;
        /**
         * True only while showValue writes into the views, so the TextWatcher and the checkbox
         * listener ignore changes made by the adapter itself.
         */
        private boolean binding;

        FieldViewHolder(View itemView) {
            super(itemView);
            txtFieldName = itemView.findViewById(R.id.txt_field_name);
            editText = itemView.findViewById(R.id.edit_text);
            txtValue = itemView.findViewById(R.id.txt_value);
            checkBox = itemView.findViewById(R.id.checkbox);

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires after every edit, sending the whole current text rather than the
                    // changed part.
                    int pos = getAdapterPosition();
                    if (!binding && mListener != null && pos != RecyclerView.NO_POSITION) {
                        mListener.onValueChanged(pos, s.toString(), false);
                    }
                }
            });
            // The cell's scripts run once the user leaves the cell
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                int pos = getAdapterPosition();
                if (!hasFocus && mListener != null && pos != RecyclerView.NO_POSITION) {
                    // The script is run with the value held in fieldList, not with the EditText's
                    // text.
                    DList cell = fieldList.get(pos);
                    mListener.onAddFunction(pos, cell.getAddFunction(), cell.getValue(), false);
                }
            });
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int pos = getAdapterPosition();
                if (!binding && mListener != null && pos != RecyclerView.NO_POSITION) {
                    // Checked maps to "1" and unchecked to "0"; showValue reads "1", "true" or
                    // "on" back as checked.
                    String value = isChecked ? "1" : "0";
                    mListener.onValueChanged(pos, value, false);
                    // Unlike a text cell, a checkbox runs its scripts right after reporting the
                    // new value, without waiting for a focus change.
                    mListener.onAddFunction(pos, fieldList.get(pos).getAddFunction(), value, false);
                }
            });
            // The position is read at click time, so it is still correct after items above it have
            // moved.
            txtValue.setOnClickListener(v -> onValueClicked(getAdapterPosition()));
        }

        private void onValueClicked(int pos) {
            if (pos == RecyclerView.NO_POSITION || mListener == null) {
                return;
            }
            DList cell = fieldList.get(pos);
            // Taps on a read-only cell are ignored here, in addition to the view state that
            // showReadOnly sets.
            if (cell.isReadOnly()) {
                return;
            }
            // The text, checkbox and label kinds fall through to default; text and checkbox cells
            // keep txtValue hidden anyway.
            switch (kindOf(cell)) {
                case "date":
                    mListener.loadDatePicker(pos);
                    break;
                case "datetime":
                    // Date-time picking goes through the separate picker listener, and the tap
                    // does nothing while that listener is unset.
                    if (customDateTimePickerListener != null) {
                        customDateTimePickerListener.loadCustomDateTimePicker(pos, cell.getType());
                    }
                    break;
                case "combo":
                    mListener.onClickRightButton(pos, cell.getDropDownClick(), cell.getType());
                    break;
                case "file":
                    mListener.pickFile(pos);
                    break;
                case "dff":
                    // A DFF cell passes its relation fields, its column name as the title and its
                    // current value as the entry; DListFormActivity turns these into extras for
                    // DffActivity.
                    mListener.onClickDff(pos, cell.getDff_relationfield(), cell.getDff_relationid(), cell.getDff_relation(),
                            cell.getFieldName(), cell.getValue());
                    break;
                default:
                    break;
            }
        }

        void showLabel(DList cell) {
            String label = cell.getFieldName();
            // A saveRequired of "true", in any case, adds a marker, so "Qty" becomes "Qty *";
            // payload_required_notrequired reruns only this method.
            if (cell.getSaveRequired().equalsIgnoreCase("true")) {
                label = label + " *";
            }
            txtFieldName.setText(label);
        }

        void showValue(DList cell) {
            binding = true;
            String kind = kindOf(cell);
            if (kind.equals("text")) {
                // The text is rewritten only when it differs, so a value echoed back through
                // payload_text does not reset the cursor of an EditText the user is typing in.
                if (!editText.getText().toString().equals(cell.getValue())) {
                    editText.setText(cell.getValue());
                }
            } else if (kind.equals("checkbox")) {
                // The match is whole-string and case-sensitive, so "TRUE" or "yes" show as
                // unchecked.
                checkBox.setChecked(cell.getValue().matches("1|true|on"));
            } else {
                txtValue.setText(cell.getValue());
            }
            binding = false;
        }

        void showReadOnly(DList cell) {
            // All three views get the same read-only state, though only one of them is visible for
            // a given kind.
            readEditableHelper.setReadOnly(editText, cell.isReadOnly());
            readEditableHelper.setReadOnly(checkBox, cell.isReadOnly());
            readEditableHelper.setReadOnly(txtValue, cell.isReadOnly());
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<DList> getFieldList() {
        return fieldList;
    }

    /**
     * No notify is issued here, so the caller has to refresh the view after swapping the list.
     */
    public void setFieldList(List<DList> fieldList) {
        this.fieldList = fieldList;
    }

    public void setVlist(boolean vlist) {
        isVlist = vlist;
    }

    public void setListObjPosition(int listObjPosition) {
        this.listObjPosition = listObjPosition;
    }

    public void setDlistButtonArrayPosition(int dlistButtonArrayPosition) {
        this.dlistButtonArrayPosition = dlistButtonArrayPosition;
    }

    public void setmListener(DlistFieldInterface mListener) {
        this.mListener = mListener;
    }

    public void setCustomDateTimePickerListener(CustomDateTimePickerInterface customDateTimePickerListener) {
        this.customDateTimePickerListener = customDateTimePickerListener;
    }
}
