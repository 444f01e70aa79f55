/*
 * Hosts a FormFragment for a dff entry. It reads the launching intent's extras into fields, copies
 * them into a fresh bundle for the fragment and sets the toolbar title. On back it returns the
 * caller's field id, row, button and field positions and dlist values as a RESULT_OK result. The
 * fields filled in getArguments are the only state shared between launch and return, so
 * getArguments must run before callfragment, and onBackPressed reads what it stored. The list and
 * date-picker callbacks it implements do nothing here.
 */
package com.talsalix.dlist;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talsalix.R;
import com.talsalix.api.Constants;
import com.talsalix.databinding.ActivityDffBinding;
import com.talsalix.form.listener.CustomDateTimePickerInterface;
import com.talsalix.form.view.FormFragment;
import com.talsalix.util.SharedPrefManager;

public class DffActivity extends AppCompatActivity implements View.OnClickListener
            ,DlistFieldInterface, CustomDateTimePickerInterface {

        /**
         * Set in onCreate by DataBindingUtil; callfragment reads the toolbar from it, so it must
         * be bound before getArguments runs.
         */
        ActivityDffBinding binding;
        DffActivity context = this;
        private String dff_relationid = "", dff_relationfield = "", dff_relation = "";
        private String chartId = "";
        private String dffValues = "";
        private String Extra_title = "";
        private String ExtraEntry = "";
        private SharedPrefManager prefManager;

        String oldFIELD_ID = "";
        String dlistFieldValues = "";
        /**
         * The positions start at -1 and 0, but getArguments overwrites them from the bundle with
         * getInt, which gives 0 for a missing key; so a launch whose extras lack
         * button_array_position returns 0 here, not -1.
         */
        int oldmDlistButtonPosition = -1;
        int oldfieldPosition = -1;
        int oldcurdListItemPosition = 0;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(context, R.layout.activity_dff);
            prefManager = SharedPrefManager.getInstance();
            getArguments();
            // Routes the toolbar back arrow through onBackPressed so both ways of leaving deliver
            // the same result intent.
            binding.toolbar.imageBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        private void getArguments() {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                dff_relationfield = bundle.getString("dff_relationfield");
                dff_relationid = bundle.getString("dff_relationid");
                dff_relation = bundle.getString("dff_relation");
                chartId = bundle.getString("extra_chart_id");
                dff_relation = bundle.getString(Constants.EXTRA_FORM_ID);
                dffValues = bundle.getString("Values");
                Extra_title = bundle.getString("extra_title");
                ExtraEntry = bundle.getString("entry");

                oldFIELD_ID = bundle.getString("extra_field_id");
                oldcurdListItemPosition = bundle.getInt("list_row_position");
                oldmDlistButtonPosition = bundle.getInt("button_array_position");
                oldfieldPosition = bundle.getInt("prfFieldPosition");
                dlistFieldValues = bundle.getString("dlistFieldValues");
                Log.d("TAG", "getArguments: dlist>> "+dlistFieldValues);
                callfragment();
            } else {
                // With no extras the fragment is never attached and the toolbar has no title; the
                // fields keep their initial values, which onBackPressed then returns.
                Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        }


        private void callfragment() {
            Bundle bundle = new Bundle();
            bundle.putString("dff_relationfield", dff_relationfield);
            bundle.putString("dff_relationid", dff_relationid);
            bundle.putString("dff_relation", dff_relation);
            bundle.putString("extra_chart_id", chartId);
            bundle.putString(Constants.EXTRA_FORM_ID, dff_relation);
            bundle.putString("Values", dffValues);
            bundle.putString("extra_title", Extra_title);
            bundle.putString("entry", ExtraEntry);
            binding.toolbar.toolbarTitle.setText(Extra_title);

            bundle.putString("extra_field_id", oldFIELD_ID);
            bundle.putInt("list_row_position", oldcurdListItemPosition);
            bundle.putInt("button_array_position", oldmDlistButtonPosition);
            bundle.putInt("prfFieldPosition", oldfieldPosition);

            // replace drops any fragment already in content_frame, so calling this again swaps in
            // a new form rather than stacking a second one.
            FormFragment formFragment = new FormFragment(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, formFragment).commit();
        }


        @Override
        public void onClick(View v) {

        }

        @Override
        public void onBackPressed() {
            Log.d("TAG", "onBackPressed: DFF");
            Log.d("TAG", "onBackPressed: dlist>> "+dlistFieldValues);

            // Back always reports RESULT_OK and hands back the same field id, positions and
            // dlistFieldValues that came in, since this class never changes them after
            // getArguments.
            Intent intent=new Intent();
            intent.putExtra("extra_field_id", oldFIELD_ID);
            intent.putExtra("list_row_position", oldcurdListItemPosition);
            intent.putExtra("button_array_position", oldmDlistButtonPosition);
            intent.putExtra("prfFieldPosition", oldfieldPosition);
            intent.putExtra("dlistFieldValues", dlistFieldValues);
            setResult(RESULT_OK, intent);
            finish();
        }

        /**
         * This and the callbacks below satisfy DlistFieldInterface and
         * CustomDateTimePickerInterface with empty bodies, so events sent here are ignored.
         */
        @Override
        public void onValueChanged(int position, String value, boolean isValueChanged) {

        }

        @Override
        public void onAddFunction(int position, String value, String function_name, boolean isValueChanged) {

        }

        @Override
        public void runFunctions(int position, String value, String function_name) {

        }

        @Override
        public void onClickRightButton(int position, String value, String function_name) {

        }

        @Override
        public void onClickDff(int position, String dffrelationid, String dffrelationfield, String dffrelation, String button_name, String formValues) {

        }

        @Override
        public void loadDatePicker(int position) {

        }

        @Override
        public void pickFile(int position) {

        }

        @Override
        public void loadCustomDateTimePicker(int customPickerId, String savedDate) {

        }
    }
