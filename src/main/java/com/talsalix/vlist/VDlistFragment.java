/*
 * Shows the stored rows of one list field as a table and lets the user add, open and delete rows.
 * onCreateView starts a chain of init methods that ends in initDlistHeader and then loadDListRows.
 * The header widths gathered there go to the adapter together with rows parsed from JSON strings
 * in DatabaseManager. The add button inserts a numbered row before opening VlistDlistFormActivity
 * with request code 305, and an OK result reloads the list. Selecting checkboxes starts an action
 * mode whose delete action removes rows on a background thread, renumbers the rest and reloads
 * them.
 */
package com.talsalix.vlist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.database.DatabaseManager;
import com.talsalix.dlist.DList;
import com.talsalix.dlist.DListItem;
import com.talsalix.dlist.DListRecyclerAdapter;
import com.talsalix.dlist.DlistRowItem;
import com.talsalix.dlist.VlistDlistFormActivity;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.model.Field;
import com.talsalix.util.PixelUtil;
import com.talsalix.util.SharedPrefManager;
import com.talsalix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VDlistFragment extends Fragment implements View.OnClickListener, DListRecyclerAdapter.CheckBoxListener {

    private final String TAG = VDlistFragment.class.getSimpleName();
    /**
     * -1 means "not supplied". dlistItemPosition is never reassigned in this class, so the adapter
     * and the form activity always receive -1 for it.
     */
    private int dlistButtonPosition = -1, dlistItemPosition = -1, fieldPosition = -1;
    private RecyclerView recyclerviewForm;
    private DListRecyclerAdapter adapter;
    /**
     * Static, so it is shared by every instance. It is read here when opening the form and when
     * inserting rows, but this class never assigns it.
     */
    public static String title = "";
    /**
     * Backing list for the adapter, which receives this same instance at creation. Reloads clear
     * and refill this list and then notify the adapter rather than building a new adapter.
     */
    public List<DlistRowItem> dlistFieldValues;
    private LinearLayout llNoItemsView, mLinearLayoutHeader;
    private String fieldId = "";
    private ActionMode actionMode;
    private FloatingActionButton fabAdd;
    private View viewDisableLayout;
    private Gson gson;

    /**
     * The injected fields are filled in onAttach, where any exception is swallowed; that is why
     * several methods check them for null.
     */
    @Inject
    DatabaseManager dbManager;
    @Inject
    SharedPrefManager prefManager;
    @Inject
    ContentRowManager contentRowManager;

    public VDlistFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the button position and field id under the keys that onCreateView reads back.
     */
    public static VDlistFragment newInstance(int dlistButtonPosition, String fieldId) {
        VDlistFragment fragment = new VDlistFragment();
        Bundle args = new Bundle();
        args.putInt("button_array_position", dlistButtonPosition);
        args.putString("extra_field_id", fieldId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection goes through the application's dlist subcomponent. A failure is ignored, which
        // leaves the injected fields null.
        try {
            ((App) getActivity().getApplication()).createDlistSubComponent().inject(this);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_dlist, container, false);
        // Without arguments, dlistButtonPosition stays -1. That makes initDlistHeader build no
        // header and loadDListRows show the empty message.
        if (getArguments() != null) {
            fieldId = getArguments().getString("extra_field_id");
            dlistButtonPosition = getArguments().getInt("button_array_position", -1);
        }
        // The only use of fieldPosition is the -1 test in checkDeleteCheckInField, which switches
        // the delete-check rule on or off.
        if (prefManager != null) {
            fieldPosition = prefManager.getVDlistArrayPosition();
        }
        // The chain runs initLinearLayouts, initFab, initGson, initDlistHeader and loadDListRows
        // in that order. The order matters because gson and the header width list must exist
        // before rows are parsed and the adapter is built.
        initRecyclerView(contentView);
        return contentView;
    }

    private void initRecyclerView(View rootVIew) {
        // Created before the chain reaches loadDListRows, which only appends to this list.
        dlistFieldValues = new ArrayList<>();
        viewDisableLayout = rootVIew.findViewById(R.id.viewDisableLayout);
        recyclerviewForm = (RecyclerView) rootVIew.findViewById(R.id.recylerview_form);
        recyclerviewForm.setLayoutManager(new LinearLayoutManager(getActivity()));
        initLinearLayouts(rootVIew);
    }

    private void initLinearLayouts(View rootVIew) {
        mLinearLayoutHeader = (LinearLayout) rootVIew.findViewById(R.id.linearlayout_header);
        llNoItemsView = (LinearLayout) rootVIew.findViewById(R.id.no_items_view);
        initFab(rootVIew);
    }

    private void initFab(View rootView) {
        fabAdd = (FloatingActionButton) rootView.findViewById(R.id.fabAdd);
        if (prefManager != null) {
            // String.matches needs the whole id to match the pattern. An id equal to one of the
            // three alternatives hides the button. "3382" hides it only for that one field id, and
            // every other form shows it.
            if (prefManager.getVFormId().matches("2364|3216|3360")) {
                fabAdd.hide();
            } else if (prefManager.getVFormId().matches("3382")) {
                if (fieldId.matches("field53072")) {
                    fabAdd.hide();
                }
            } else
                fabAdd.show();
        }
        fabAdd.setOnClickListener(this);
        // Gson has to be created here because loadDListRows, reached next in the chain, parses
        // rows with it.
        initGson();
    }

    private void initGson() {
        gson = new Gson();
        initDlistHeader();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Undoes what onClick and onRowItemClicked did before launching the form. The overlay is
     * always hidden, and the button is re-enabled except for forms where it is kept hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideViewDisableLayout();
        if (!prefManager.getVFormId().matches("2364|3216|3360")) {
            if (prefManager.getVFormId().matches("3382") && fieldId.matches("field53072")) {
                fabAdd.hide();
            } else if (!fabAdd.isEnabled()) {
                fabAdd.setEnabled(true);
            }
        }
    }

    /**
     * Posts work to the main thread only while an activity is attached. The background delete
     * thread uses this, so a detached fragment receives no UI work.
     */
    private void runOnUiThreadIfAttached(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    private void hideViewDisableLayout() {
        viewDisableLayout.setVisibility(View.GONE);
    }

    /**
     * Shown just before the form activity is launched and hidden again in onResume.
     */
    private void showViewDisableLayout() {
        viewDisableLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Besides dropping view references, nulling dlistFieldValues and adapter makes the runnables
     * posted by reload return early if they arrive after the view is gone.
     */
    @Override
    public void onDestroyView() {
        mLinearLayoutHeader = null;
        if (adapter != null) {
            adapter.setDlistRecyclerAdapterListener(null);
        }
        recyclerviewForm.setAdapter(null);
        adapter = null;
        actionMode = null;
        dlistFieldValues = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        dlistFieldValues = null;
        recyclerviewForm.setAdapter(null);
        adapter = null;
        super.onDestroy();
    }

    /**
     * Adds one TextView per header field that is not hidden. A name shorter than 5 characters gets
     * 105dp and a longer one gets 165dp; for example "Qty" gets 105 and "Amount" gets 165. The
     * matching width strings are collected in the same order and handed to the adapter with the
     * rows.
     */
    private void initDlistHeader() {
        List<String> widthList = new ArrayList<>();
        try {

            if (mLinearLayoutHeader != null) {
                // Clears earlier header cells so a repeated call does not duplicate them.
                mLinearLayoutHeader.removeAllViews();

            }
            if (dlistButtonPosition != -1) {
                if (dbManager != null) {
                    List<DList> dlistOptions = dbManager.fetchVlistDlistHeaderFieldsList(fieldId);
                    if (dlistOptions != null) {
                        for (int i = 0; i < dlistOptions.size(); i++) {
                            DList list = dlistOptions.get(i);
                            String headers = list.getFieldName();
                            Typeface face = ResourcesCompat.getFont(getActivity(), R.font.font_semi_bold);

                            TextView textView = new TextView(getActivity());
                            if (!list.isHidden()) {
                                textView.setText(headers);
                                textView.setPadding(20, 20, 20, 20);
                                textView.setTextSize(18f);
                                textView.setTypeface(face);
                                if (headers.length() < 5) {
                                    textView.setWidth(PixelUtil.convertDpToPixel(getActivity(), 105));
                                    widthList.add("105");
                                } else {
                                    textView.setWidth(PixelUtil.convertDpToPixel(getActivity(), 165));
                                    widthList.add("165");
                                }
                                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setMaxLines(1);
                                textView.setBackground(getResources().getDrawable(R.drawable.cell_shape));
                                textView.setGravity(Gravity.CENTER);
                                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

                                mLinearLayoutHeader.addView(textView);
                            }


                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Called outside the try, so rows load even when header building throws.
        loadDListRows(widthList);
    }

    /**
     * Appends to dlistFieldValues rather than replacing it, so callers that reload must clear the
     * list first, as onActivityResult does. The adapter is built only on the first call. Later
     * calls only notify it, which means the width list passed in then is not used.
     */
    private void loadDListRows(List<String> widthList) {
        try {
            if (dlistButtonPosition == -1) {

                showNoItemsMessage();

                return;
            }

            List<String> dlistArray = dbManager.fetchDlistJson(fieldId);

            for (int i = 0; i < dlistArray.size(); i++) {
                try {

                    JsonObject jsono = gson.fromJson(dlistArray.get(i), JsonObject.class);
                    // Each stored string must hold a "dlistArray" array and an "mIsSelected"
                    // boolean. If either is missing, an exception is thrown, the inner catch skips
                    // only that row, and the loop continues.
                    DlistRowItem item = new DlistRowItem(jsono.get("dlistArray").getAsJsonArray(), jsono.get("mIsSelected").getAsBoolean());
                    dlistFieldValues.add(item);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            Log.e(TAG, "loadDListRowsNEw: " + String.valueOf(dlistFieldValues.size()));

            if (adapter == null) {
                adapter = new DListRecyclerAdapter(getActivity(), widthList, dlistFieldValues, fieldId, dlistButtonPosition, dlistItemPosition, this, false);
                adapter.setDlistRecyclerAdapterListener(dlistRowListner);

                recyclerviewForm.setAdapter(adapter);

            } else {

                adapter.notifyDataSetChanged();
            }
            if (dlistFieldValues.isEmpty())
                llNoItemsView.setVisibility(View.VISIBLE);
            else
                llNoItemsView.setVisibility(View.GONE);


            if (dlistFieldValues != null) {

                // Rechecks whether the row limit now allows adding another row.
                hideShowFab(dlistFieldValues.size());
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The overlay goes up and the button is disabled before the row is inserted, so a second
        // tap cannot create another row. The new row's serial number, or -1 when there is no
        // database manager, is passed as list_row_position. Request code 305 is the one
        // onActivityResult reacts to.
        if (v == fabAdd) {
            showViewDisableLayout();
            fabAdd.setEnabled(false);
            int srNo = createNewDList2();
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getActivity(), VlistDlistFormActivity.class);
            bundle.putString("extra_field_id", fieldId);
            bundle.putSerializable("extra_title", title);
            bundle.putInt("button_array_position", dlistButtonPosition);
            bundle.putInt("list_row_position", srNo);
            intent.putExtras(bundle);
            startActivityForResult(intent, 305);
        }
    }

    /**
     * Returns 0 rather than failing when injection did not happen.
     */
    private int getTotalNoOfRows() {
        if (dbManager == null) return 0;
        return dbManager.getDlistRowsCount(fieldId);
    }

    /**
     * Constants.maxRowSize is called with the form id before Constants.DLIST_ROW_SIZE is read, and
     * its return value is ignored. Below the limit the button is shown, and at or above it the
     * button is hidden; with a limit of 10, 9 rows show it and 10 hide it. For the three excluded
     * form ids nothing changes here.
     */
    private void hideShowFab(int noOfRows) {
        if (prefManager != null) {
            Constants.maxRowSize(prefManager.getVFormId());
            if (!prefManager.getVFormId().matches("2364|3216|3360")) {

                if (prefManager.getVFormId().matches("3382") && fieldId.matches("field53072")) {
                    fabAdd.hide();
                } else {

                    if (noOfRows < Constants.DLIST_ROW_SIZE) {
                        fabAdd.show();
                    } else {
                        fabAdd.hide();
                    }
                }
            }
        }

    }

    /**
     * Copies every header field template into a fresh DList for the next row number, stores the
     * row as JSON, and returns the row count after the insert as the new serial. For example, with
     * 2 existing rows a template id "f_1" becomes "f_3", and a serial-number field gets the value
     * "3". Other fields keep the template value.
     */
    private int createNewDList2() {
        int srNo = -1;
        if (dbManager != null) {
            List<DList> dlistFields = dbManager.fetchVlistDlistHeaderFieldsList(fieldId);
            int noOfRows = getTotalNoOfRows();
            // Uses the count from before the new row exists, so the button state reflects the old
            // number of rows.
            hideShowFab(noOfRows);
            List<DList> list = new ArrayList<>();
            for (int i = 0; i < dlistFields.size(); i++) {
                DList dlist = dlistFields.get(i);
                // Only the part before the first "_" is kept as the prefix. An id without "_" is
                // used whole.
                String id[] = dlist.getId().split("_");
                DList dlistLocal = new DList();
                dlistLocal.setOptions(dlist.getOptions());
                dlistLocal.setDropDownClick(dlist.getDropDownClick());
                dlistLocal.setSearchRequired(dlist.getSearchRequired());
                dlistLocal.setSaveRequired(dlist.getSaveRequired());
                dlistLocal.setReadOnly(dlist.getReadOnly());
                dlistLocal.setSrNo(dlist.getSrNo());
                dlistLocal.setOptionsArrayList(dlist.getOptionsArrayList());
                dlistLocal.setFieldName(dlist.getFieldName());
                dlistLocal.setAddFunction(dlist.getAddFunction());
                dlistLocal.setOnKeyDown(dlist.getOnKeyDown());
                dlistLocal.setType(dlist.getType());
                dlistLocal.setDefaultValue(dlist.getDefaultValue());
                dlistLocal.setStates(dlist.getStates());


                // The zero-row branch yields the same result as the general one, since 0 + 1 is 1.
                if (noOfRows == 0) {
                    dlistLocal.setName(id[0] + "_1");
                    dlistLocal.setId(id[0] + "_1");

                    // The name is lowercased and must match one alternative as a whole string.
                    // Because "." in the pattern matches any character, "Sr. No" and "sr no" both
                    // match, but "serial" does not.
                    if (dlist.getFieldName().toLowerCase().matches("sr. no|sr|sr no|sr. no.")) {
                        dlistLocal.setValue("1");
                    } else {
                        dlistLocal.setValue(dlist.getValue());

                    }

                } else {

                    dlistLocal.setName(id[0] + "_" + (noOfRows + 1));
                    dlistLocal.setId(id[0] + "_" + (noOfRows + 1));

                    if (dlist.getFieldName().toLowerCase().matches("sr. no|sr|sr no|sr. no.")) {
                        dlistLocal.setValue((noOfRows + 1) + "");
                    } else {
                        dlistLocal.setValue(dlist.getValue());

                    }


                }
                dlistLocal.setFieldType(dlist.getFieldType());


                list.add(dlistLocal);
            }

            String formId = prefManager.getVFormId();


            DListItem item = new DListItem(list);

            String formValues = gson.toJson(item);
            noOfRows = getTotalNoOfRows();


            // Counts again right before inserting, so the stored serial is count + 1. A
            // non-numeric form id throws NumberFormatException here, and nothing in this method or
            // in onClick catches it.
            dbManager.insertDListRow(Integer.parseInt(formId), title, fieldId, "", formValues, (noOfRows + 1), 0);

            noOfRows = getTotalNoOfRows();
            // The count is taken after the insert, so the returned serial equals the new row's
            // position counted from 1.
            srNo = noOfRows;

            contentRowManager.setVlist(true);
            // The id is sent without its "field" prefix, together with the new row count.
            contentRowManager.updateContentRows(fieldId.replace("field", ""), noOfRows);


        }

        return srNo;
    }

    private void updateContentRows() {
        int noOfRows = getTotalNoOfRows();

        contentRowManager.setVlist(true);
        contentRowManager.updateContentRows(fieldId.replace("field", ""), noOfRows);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 305 with RESULT_OK reloads. The list is cleared first because loadDListRows
        // appends. Other results leave the rows as they were.
        if (requestCode == 305) {
            if (resultCode == Activity.RESULT_OK) {

                Log.e(TAG, "line495 RESULT_OK");

                if (dlistFieldValues != null) {
                    dlistFieldValues.clear();
                }
                loadDListRows(new ArrayList<String>());

            }
        }
    }

    private void showNoItemsMessage() {

        // Refreshes the adapter so any rows already cleared from the list stop showing.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        llNoItemsView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCheckBoxClicked(int pos) {

        // pos is 0-based and doStopDelete expects a serial, hence pos + 1. A blocked row is
        // unselected and a toast is shown. The adapter's toggleSelection is then called, and the
        // method returns without starting an action mode.
        if (doStopDelete(pos + 1)) {

            if (dlistFieldValues != null) {

                if (dlistFieldValues.get(pos).isSelected()) {
                    dlistFieldValues.get(pos).setSelected(false);
                }
                adapter.notifyDataSetChanged();

            }

            ToastUtil.showToastMessage("Delete Not Allowed", getActivity());
            adapter.toggleSelection(pos);
            return;
        } else {

            if (dlistFieldValues != null) {

                // Flips the row's own flag. The adapter tracks its selected set separately through
                // toggleSelection below.
                if (dlistFieldValues.get(pos).isSelected()) {
                    dlistFieldValues.get(pos).setSelected(false);
                } else {
                    dlistFieldValues.get(pos).setSelected(true);
                }
                adapter.notifyDataSetChanged();

                // The action mode is started only on the first selection and reused until
                // toggleSelection or onDestroyActionMode clears it.
                if (actionMode == null) {
                    ActionMode.Callback callback = new ActionModeCallback();
                    actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(callback);
                }
                toggleSelection(pos);

            }
        }

    }

    /**
     * When the last selection is removed, the mode is finished and nulled so the next checkbox
     * click starts a new one. Otherwise the title shows the selected count.
     */
    private void toggleSelection(int pos) {

        adapter.toggleSelection(pos);
        int count = adapter.getSelectedItemCount();

        if (count == 0) {
            actionMode.finish();
            actionMode = null;
        } else {
            actionMode.setTitle(getString(R.string.selected_count, adapter.getSelectedItemCount()));
            actionMode.invalidate();
        }
    }


    /**
     * Rewrites all rows of the field with serials 1..n in their current order, keeping each row's
     * stored mDid. For example, rows numbered 1, 3 and 4 after a delete are reinserted as 1, 2 and
     * 3. Every stored row is deleted before reinserting, so a row that throws while being parsed
     * or inserted is skipped by the catch after that delete.
     */
    private void updateSrNoInDList2() {
        List<DListItem> dList = new ArrayList<>();
        List<DListItem> oldDList = dbManager.fetchDlistItemList(fieldId);
        dbManager.deleteDListWithFieldId(fieldId, false);

        for (int j1 = 0; j1 < oldDList.size(); j1++) {
            try {
                dList.add(gson.fromJson(oldDList.get(j1).getArrayInStringForm(), DListItem.class));

                List<DList> dupDlist = null;
                int noOfRows = 0;
                // Runs over all rows parsed so far. When it ends, dupDlist and noOfRows refer to
                // the row just added, numbered by its place in dList.
                for (int j = 0; j < dList.size(); j++) {
                    dupDlist = dList.get(j).getDlistArray();
                    noOfRows = j + 1;

                    for (int k = 0; k < dupDlist.size(); k++) {
                        DList list = dupDlist.get(k);
                        String id[] = list.getId().split("_");
                        list.setName(id[0] + "_" + noOfRows);
                        list.setId(id[0] + "_" + noOfRows);
                        if (list.getFieldName().toLowerCase().matches("sr. no|sr|sr no|sr. no.")) {
                            list.setValue(noOfRows + "");
                        }
                    }
                }


                DListItem item = new DListItem(dupDlist);
                String formValues = gson.toJson(item);

                int formId = Integer.parseInt(prefManager.getVFormId());
                dbManager.insertDListRow(formId, title, fieldId, "", formValues, noOfRows, oldDList.get(j1).getmDid());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Drives the contextual bar that appears while rows are selected; its only action is delete.
     */
    class ActionModeCallback implements ActionMode.Callback {

        private final String TAG = ActionModeCallback.class.getSimpleName();


        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {


            switch (item.getItemId()) {

                case R.id.menu_delete:


                    // "Yes" deletes in a background thread behind a non-cancelable progress
                    // dialog. "No" finishes the mode and clears the adapter's selection.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("Delete Entries")
                            .setMessage("Are you sure your wish to remove the entries?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    dialog.dismiss();
                                    final Activity activity = getActivity();
                                    final ProgressDialog progressDialog = ProgressDialog.show(activity, "", "Deleting records ...", false);
                                    progressDialog.setCancelable(false);
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Read on the worker thread. Each 0-based position
                                            // becomes serial pos + 1, which relies on serials
                                            // being kept consecutive from 1 by createNewDList2 and
                                            // updateSrNoInDList2. Renumbering waits until every
                                            // delete is done.
                                            List<Integer> selectedItemPositions = adapter.getSelectedItems();


                                            for (int j1 = selectedItemPositions.size() - 1; j1 >= 0; j1--) {
                                                int noOfRows = selectedItemPositions.get(j1);
                                                noOfRows = noOfRows + 1;
                                                removeItemFromDb(noOfRows);

                                            }
                                            // Runs on the worker thread; reload posts its own UI
                                            // updates.
                                            reload();

                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // Finishing the mode triggers onDestroyActionMode,
                                                    // which clears the adapter's selection and nulls
                                                    // actionMode.
                                                    if (actionMode != null) {
                                                        actionMode.finish();
                                                    }

                                                    ToastUtil.showToastMessage("Deleted Successfully", activity);
                                                    progressDialog.dismiss();
                                                }
                                            });


                                        }
                                    }).start();
                                }

                            })

                            .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();

                                    actionMode.finish();
                                    adapter.clearSelection();
                                }
                            })
                            .show();


                    return true;
            }
            return false;
        }


        public void removeItemFromDb(int srNo) {

            if (dbManager != null)
                dbManager.deleteDlistRowWithSrNo(fieldId, srNo);


        }

        /**
         * Updates the row count and renumbers the rows first. Then it posts a clear of the list,
         * reads rows into a local list off the main thread, and posts an addAll of them. Both
         * posts go through the main thread's queue in order, so the clear always runs before the
         * new rows are added.
         */
        public void reload() {
            updateContentRows();
            updateSrNoInDList2();
            final List<DlistRowItem> rows = new ArrayList<>();
            runOnUiThreadIfAttached(new Runnable() {
                @Override
                public void run() {
                    if (dlistFieldValues == null || adapter == null) {
                        return;
                    }
                    dlistFieldValues.clear();
                    adapter.notifyDataSetChanged();
                    // Drops cached row views so that every row is bound again from scratch.
                    recyclerviewForm.getRecycledViewPool().clear();
                }
            });


            try {


                if (dlistButtonPosition != -1) {


                    List<String> dlistArray = dbManager.fetchDlistJson(fieldId);


                    for (int i = 0; i < dlistArray.size(); i++) {
                        try {

                            JsonObject jsono = gson.fromJson(dlistArray.get(i), JsonObject.class);
                            DlistRowItem item = new DlistRowItem(jsono.get("dlistArray").getAsJsonArray(), jsono.get("mIsSelected").getAsBoolean());
                            rows.add(item);


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    runOnUiThreadIfAttached(new Runnable() {
                        @Override
                        public void run() {
                            if (dlistFieldValues == null || adapter == null) {
                                return;
                            }
                            dlistFieldValues.addAll(rows);
                            // An empty result shows the no-items view. Either way, the add button
                            // is then rechecked against the new row count.
                            if (!dlistFieldValues.isEmpty()) {
                                llNoItemsView.setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();

                            } else
                                showNoItemsMessage();


                            if (dlistFieldValues != null) {

                                hideShowFab(dlistFieldValues.size());
                            }


                        }
                    });


                } else {

                    runOnUiThreadIfAttached(new Runnable() {
                        @Override
                        public void run() {
                            if (dlistFieldValues != null) {

                                hideShowFab(dlistFieldValues.size());
                            }

                            showNoItemsMessage();

                        }
                    });


                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        /**
         * Called after every finish, whether from toggleSelection, the delete paths or the user
         * closing the bar. It clears the adapter's selection and nulls actionMode.
         */
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            adapter.clearSelection();
            actionMode = null;
        }
    }


    /**
     * Returns true only when the parent field's default value contains "deletecheck" and the given
     * row has a field whose mId contains the text after that keyword with mValue "1". For
     * "deleteCheck_x", the query is "_x". Any exception returns false and allows the delete,
     * including a default value with nothing after the keyword, where index [1] does not exist.
     */
    public boolean doStopDelete(int srNo) {
        try {
            String deleteField = checkDeleteCheckInField();
            if (!deleteField.isEmpty()) {
                // The text is lowercased before splitting, so the keyword matches in any case, but
                // the query is compared against mId as stored.
                String rawQuery = deleteField.toLowerCase().split("deletecheck")[1];
                if (dbManager != null) {



                    String json = dbManager.fetchDlistFormJsonBySrNo(fieldId, srNo);
                    JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
                    JsonArray fieldsArray = jsonObject.get("dlistArray").getAsJsonArray();

                    for (int i = 0; i < fieldsArray.size(); i++) {

                        jsonObject = fieldsArray.get(i).getAsJsonObject();
                        String mId = jsonObject.get("mId").getAsString();
                        if (mId.contains(rawQuery)) {
                            String mValue = jsonObject.get("mValue").getAsString();
                            if (mValue.equals("1"))
                                return true;
                        }

                    }
                }

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the default value in its original case, or "" when fieldPosition is -1, there is no
     * database manager, the field is missing, or the keyword is absent.
     */
    public String checkDeleteCheckInField() {


        if (fieldPosition != -1) {

            if (dbManager != null) {
                Field field = dbManager.getSingleVlistDlistParentField(fieldId);
                if (field != null) {
                    if (field.getDefaultValue().toLowerCase().contains("deletecheck")) {
                        String result = field.getDefaultValue();
                        System.out.println("line# 440 => result " + result);
                        return result;
                    }

                }


            }
        }

        return "";
    }


    /**
     * Opens the form for an existing row. It uses the same overlay, button disabling and request
     * code as the add button, so an OK result reloads the list. The row's serial is its 0-based
     * position plus 1.
     */
    DListRecyclerAdapter.DlistRecyclerAdapterListener dlistRowListner = new DListRecyclerAdapter.DlistRecyclerAdapterListener() {
        @Override
        public void onRowItemClicked(int pos) {
            showViewDisableLayout();
            fabAdd.setEnabled(false);
            Bundle bundle = new Bundle();
            Intent intent = new Intent(getActivity(), VlistDlistFormActivity.class);
            bundle.putString("extra_field_id", fieldId);
            bundle.putInt("button_array_position", dlistButtonPosition);
            bundle.putInt("dlist_item_position", dlistItemPosition);
            bundle.putInt("list_row_position", pos + 1);
            bundle.putString("extra_mode", "");
            intent.putExtras(bundle);
            startActivityForResult(intent, 305);
        }
    };


}
