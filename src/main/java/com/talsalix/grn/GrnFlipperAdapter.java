/*
 * Builds one form page per GRN row on demand. Each page fills six read-only labels and two
 * editable quantity fields from its row. Each quantity edit is copied at once into two lists,
 * using the page's index, and a save tap goes to EditFormListener with that index. The two lists
 * must line up by index, and GrnFormFragment.grnList must be at least as long as the page list.
 * Otherwise an edit lands on a different row or throws IndexOutOfBoundsException. Nothing is
 * cached: every call inflates a new view.
 */
package com.talsalix.grn;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talsalix.R;
import com.talsalix.listener.EditFormListener;
import com.talsalix.model.GoodsReceivedNote;

import java.util.List;

/**
 * One page (form_edit_grn) per GRN row for EditGrnEntriesActivity's flipper. The challan and received
 * quantities typed on a page go into the row of the page's list and into GrnFormFragment.grnList, the
 * form's rows. currentPostion is the page bound last, the one shown.
 */
public class GrnFlipperAdapter extends BaseAdapter {

    private final Context context;
    private final List<GoodsReceivedNote> entriesList;
    private final EditFormListener listener;
    /**
     * Written only by getView, before the row is read; nothing in this class reads it back.
     */
    public int currentPostion;

    public GrnFlipperAdapter(Context context, List<GoodsReceivedNote> entriesList, EditFormListener listener) {
        this.context = context;
        this.entriesList = entriesList;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return entriesList.size();
    }

    @Override
    public Object getItem(int position) {
        return entriesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes when rows are inserted or removed above it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        currentPostion = position;
        GoodsReceivedNote grn = entriesList.get(position);
        // convertView is not reused. A recycled view would keep the watchers added for its old
        // position, so one edit would then write to two rows.
        View view = LayoutInflater.from(context).inflate(R.layout.form_edit_grn, parent, false);
        ((TextView) view.findViewById(R.id.txt_item_group)).setText(grn.getItemGroup());
        ((TextView) view.findViewById(R.id.txt_item_desc)).setText(grn.getItemDesc());
        ((TextView) view.findViewById(R.id.txt_item_brand)).setText(grn.getItemBrand());
        ((TextView) view.findViewById(R.id.txt_unit)).setText(grn.getUnit());
        ((TextView) view.findViewById(R.id.txt_po_bal)).setText(grn.getAsOnPoBal());
        ((TextView) view.findViewById(R.id.txt_basic_rate)).setText(grn.getBasicRate());
        EditText etChallanQty = view.findViewById(R.id.txt_challan_qty);
        EditText etReceivedQty = view.findViewById(R.id.et_req_qty);
        // The values are set before the watchers are added, so loading them does not fire
        // afterTextChanged and write them straight back.
        etChallanQty.setText(grn.getChallanQty());
        etReceivedQty.setText(grn.getRequiredQuanity());

        etChallanQty.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Stores the raw text with no parsing, so clearing the field stores "". Typing 1
                // then 2 on page 3 first writes "1", then "12", into index 3 of both lists.
                entriesList.get(position).setChallanQty(s.toString());
                GrnFormFragment.grnList.get(position).setChallanQty(s.toString());
            }
        });
        etReceivedQty.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                entriesList.get(position).setRequiredQuanity(s.toString());
                GrnFormFragment.grnList.get(position).setRequiredQuanity(s.toString());
            }
        });

        Button saveButton = view.findViewById(R.id.btn_save);
        // Reports only the page index; the row has to be looked up from it.
        saveButton.setOnClickListener(v -> listener.onSaveClicked(position));
        return view;
    }

    /**
     * Empty before and during callbacks, so the anonymous watchers above need only
     * afterTextChanged. Being static, it holds no reference to the adapter.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
