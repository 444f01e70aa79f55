package com.talsalix.dlist;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.talsalix.api.Constants;
import com.talsalix.firebase.remoteconfig.App;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.model.Field;

import java.util.List;

import javax.inject.Inject;

/**
 * Edits one row of a detail list of the main form, with Prev/Next: the twin of VlistDlistFormActivity (same
 * injected fields, layout activity_dlist_form, scripts, pickers and dropdown), reading the main form's tables
 * (not the vlist ones), and opening the related form of a DFF column in DffActivity.
 */
public class DListFormActivity extends VlistDlistFormActivity {

    private static final int REQUEST_DFF = 306;

    @Inject
    ContentRowManager contentRowManager;
    // the main form's fields and meta fields, which row formulas may name (the evaluator keeps weak references)
    private List<Field> mainFormFields;
    private List<Field> metaFields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((App) getApplication()).createDlistSubComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (evaluateFunction != null && dbManager != null) {
            evaluateFunction.setVlist(false);
            mainFormFields = dbManager.getMainTableFormFields(1);
            metaFields = dbManager.getMainTableFormFields(0);
            evaluateFunction.setFieldList(mainFormFields);
            evaluateFunction.setAdditionalFieldDataList(metaFields);
        }
        if (mFunctionHelper != null) {
            mFunctionHelper.setVlist(false);
        }
        if (contentRowManager != null) {
            contentRowManager.setVlist(false);
        }
    }

    @Override
    public void onClickDff(int position, String dffRelationField, String dffRelationId, String dffRelation, String dffTitle, String entry) {
        Intent intent = new Intent(this, DffActivity.class);
        intent.putExtra("dff_relationfield", dffRelationField);
        intent.putExtra("dff_relationid", dffRelationId);
        intent.putExtra("dff_relation", dffRelation);
        intent.putExtra("extra_chart_id", dffRelation);
        intent.putExtra(Constants.EXTRA_FORM_ID, dffRelation);
        intent.putExtra("Values", entry);
        intent.putExtra("extra_title", dffTitle);
        intent.putExtra("entry", entry);
        intent.putExtra("extra_field_id", getIntent().getStringExtra("extra_field_id"));
        intent.putExtra("list_row_position", getIntent().getIntExtra("list_row_position", -1));
        intent.putExtra("button_array_position", getIntent().getIntExtra("button_array_position", -1));
        intent.putExtra("prfFieldPosition", position);
        intent.putExtra("dlistFieldValues", new Gson().toJson(new DListItem(dlistFieldValues)));
        startActivityForResult(intent, REQUEST_DFF);
    }
}
