/*
 * Shows a bottom sheet with a searchable list of choices fetched over the network for one form
 * field. The sheet loads once when its view is created and again on every change of the search
 * text. Each load asks buildUrl for a URL, cancels any request still tagged with this sheet, and
 * queues a GET. The reply replaces the contents of the items list that ItemAdapter renders. A tap
 * hands the tapped text and the extra_position argument to the listener, then closes the sheet.
 * For a detail-list cell, buildUrl passes the helper whatever list setDlistFieldValues last
 * stored, so that list has to be set before the view is created.
 */
package com.talsalix.form.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DList;
import com.talsalix.dlist.DlistFunctionHelper;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.function.FunctionHelper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The choices of a combo field (adcombo, mdcombo, dcombo): runs the field's load script as a retrieveDComboList
 * request (for a detail-list cell through DlistFunctionHelper, with the row's "_N" extension), lists the answer
 * (a JSON array of texts, or {"response": text}), filters it again as the user types, and hands the chosen text
 * back through BottomSheetClickListener.
 */
public class BottomSheetDropdown extends BottomSheetDialogFragment {

    /**
     * Callback for the chosen value; getSelectValues gets the tapped text together with the
     * position read from the extra_position argument.
     */
    public interface BottomSheetClickListener {
        void onNothingSelected(int position);

        void getSelectValues(String value, int position);
    }

    @Inject
    DlistFunctionHelper mFunctionHelper;
    @Inject
    DatabaseManager dbManager;
    @Inject
    RequestQueue requestQueue;
    @Inject
    FunctionHelper funcHelper;

    /**
     * Null when the system re-creates the sheet through the no-argument constructor, so the click
     * handler checks it before calling.
     */
    private final BottomSheetClickListener listener;
    private final boolean isMultiSelect;
    /**
     * Backing list of the adapter; showItems clears and refills this same object instead of
     * replacing it, so the adapter always reads the latest results.
     */
    private final List<String> items = new ArrayList<>();
    private List<DList> dlistFieldValues;
    private ItemAdapter itemAdapter;
    private ProgressBar progressBar;
    private TextView noItemsView;
    /**
     * Copied from extra_position in onCreateView and only passed back to the listener; it stays -1
     * when the argument is absent.
     */
    private int position = -1;

    /** Used when the system re-creates the sheet: a choice then reaches no listener. */
    public BottomSheetDropdown() {
        this(null, false);
    }

    public BottomSheetDropdown(BottomSheetClickListener listener, boolean isMultiSelect) {
        this.listener = listener;
        this.isMultiSelect = isMultiSelect;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((App) requireActivity().getApplication()).createFormSubComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_adcombo, container, false);
        // Missing arguments are treated as an empty bundle, so every lookup below falls back to
        // its default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        position = args.getInt("extra_position", -1);
        ((TextView) view.findViewById(R.id.txt_field_name)).setText(args.getString("extra_field_name", ""));
        progressBar = view.findViewById(R.id.progressBar);
        noItemsView = view.findViewById(R.id.no_items_text_view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemAdapter = new ItemAdapter();
        recyclerView.setAdapter(itemAdapter);
        EditText search = view.findViewById(R.id.et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a fresh load with the whole current text; loadItems cancels
                // the previous request, so results from an older filter are dropped.
                loadItems(s.toString());
            }
        });
        // First load, with an empty filter.
        loadItems("");
        return view;
    }

    /** The retrieveDComboList URL of the load script "load(fieldNo, ids, reload, 'ext', 'jid@@id/id/;', ...)". */
    String buildUrl(String filter) {
        // Works out the URL from the click script in extra_onClickRightButton, e.g. "load(12, ids,
        // reload, 'ext', 'jid@@id/id/;')" splits on commas into five parts giving fieldNo 12,
        // appendId ext and addressList jid@@id/id/;. Any comma inside an argument shifts these
        // indexes.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String script = args.getString("extra_onClickRightButton", "");
        int start = script.indexOf("load(");
        // With no load( call there is no URL, and loadItems then shows an empty list.
        if (start < 0) {
            return "";
        }
        // The argument text runs up to the last ')' when it comes after "load(", otherwise to the
        // end of the script.
        String[] params = script.substring(start + 5, script.lastIndexOf(')') > start ? script.lastIndexOf(')') : script.length())
                .split(",");
        if (params.length < 5) {
            return "";
        }
        // Only the digits of the first argument are kept; if it has none, the empty string makes
        // Integer.parseInt throw NumberFormatException.
        int fieldNo = Integer.parseInt(params[0].replaceAll("[^0-9]", ""));
        String appendId = params[3].replaceAll("['\\s]", "");
        String addressList = params[4].replaceAll("['\\s]", "");
        // A detail-list cell builds its URL with the row suffix, e.g. list_row_position 3 gives
        // "_3"; a missing row position means row 0.
        if (args.getBoolean("isDlist", false)) {
            mFunctionHelper.setDlistFieldValues(dlistFieldValues);
            return mFunctionHelper.load(fieldNo, "_" + args.getInt("list_row_position", 0), addressList, filter);
        }
        // A main-form field goes through FunctionHelper with the same field number, appendId,
        // addressList and the typed filter.
        return funcHelper.load(fieldNo, null, true, appendId, addressList, "", false, false, filter);
    }

    private void loadItems(String filter) {
        String url = buildUrl(filter);
        // An empty result, or any text not starting with "http", shows an empty list without
        // touching the network.
        if (url.isEmpty() || !url.startsWith("http")) {
            showItems(new ArrayList<>());
            return;
        }
        // The spinner stays visible until showItems runs from the success or error callback.
        progressBar.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            List<String> found = new ArrayList<>();
            try {
                // A JSON array gives one item per element, read with getString, so numbers arrive
                // as text. An object with a "response" key gives a single item. Anything else
                // gives none. If parsing fails partway, the items read so far are still shown.
                Object json = new JSONTokener(response).nextValue();
                if (json instanceof JSONArray) {
                    JSONArray array = (JSONArray) json;
                    for (int i = 0; i < array.length(); i++) {
                        found.add(array.getString(i));
                    }
                } else if (json instanceof JSONObject && ((JSONObject) json).has("response")) {
                    found.add(((JSONObject) json).getString("response"));
                }
            } catch (Exception ex) {
                if (Constants.LOG) ex.printStackTrace();
            }
            showItems(found);
        }, error -> showItems(new ArrayList<>()));
        // The request is tagged before cancelAll but added only after it. This way cancelAll stops
        // only earlier searches, and calling add first would cancel the new request too.
        request.setTag(this);
        requestQueue.cancelAll(this);
        requestQueue.add(request);
    }

    private void showItems(List<String> found) {
        // progressBar is null once onDestroyView has run, so a response arriving after that
        // changes nothing.
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        items.clear();
        items.addAll(found);
        itemAdapter.notifyDataSetChanged();
        // The no-items text shows only when the list is empty, including after an error.
        noItemsView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setDlistFieldValues(List<DList> dlistFieldValues) {
        this.dlistFieldValues = dlistFieldValues;
    }

    @Override
    public void onDestroyView() {
        // The queue is null if injection never happened; otherwise pending searches are cancelled
        // so no callback fires after the view is gone.
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
        }
        // Clearing progressBar is the signal showItems checks to ignore late responses.
        progressBar = null;
        super.onDestroyView();
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet_dropdown, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int i) {
            holder.text.setText(items.get(i));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final TextView text;

            ItemHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.txt_item);
                itemView.setOnClickListener(v -> {
                    // A tap during a layout change gives NO_POSITION and selects nothing, but
                    // dismiss runs in every case, so any tap closes the sheet.
                    int index = getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && listener != null) {
                        listener.getSelectValues(items.get(index), position);
                    }
                    dismiss();
                });
            }
        }
    }
}
