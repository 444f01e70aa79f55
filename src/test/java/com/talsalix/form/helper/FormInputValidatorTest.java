/*
 * Drives FormInputValidator directly, outside any screen. setUp gives it a live activity for its
 * dialogs, an opened DatabaseManager, a two-field list, and a mandatory meta field whose value
 * "2/" names field2. Each test then changes the type or value on those same Field objects and
 * calls a check again, so every assertion sees the edits without registering the lists a second
 * time. A failed check returns false and shows a dialog, and shownMessage reads that dialog's
 * text.
 */
package com.talsalix.form.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.talsalix.database.DatabaseManager;
import com.talsalix.form.model.Field;
import com.talsalix.testsupport.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The branches of FormInputValidator: mandatory and save-required fields, hidden fields, a failure. */
public class FormInputValidatorTest extends AppTest {
    FormInputValidator validator;
    List<Field> fields;
    Field mandatory;
    List<Field> additional; // the validator holds its lists weakly

    /**
     * Gson parses these single-quoted keys and values because fromJson reads leniently.
     */
    Field field(String json) {
        return new Gson().fromJson(json, Field.class);
    }

    @Before
    public void setUp() {
        // setup() takes the activity through its lifecycle, so the dialogs the validator raises
        // against it can show.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DatabaseManager db = new DatabaseManager(activity).open();
        validator = new FormInputValidator(db, new ContentRowManager(db));
        fields = new ArrayList<>(Arrays.asList(field("{fid:'field1',type:'text',field_name:'Name',save_required:'true'}"),
                field("{fid:'field2',type:'hidden',field_name:'Code'}")));
        mandatory = field("{fid:'mandatory',name:'mandatory',value:'2/'}");
        validator.setContext(activity);
        validator.setFieldsList(fields);
        additional = Arrays.asList(mandatory);
        validator.setAdditionalFieldDataList(additional);
        validator.setDlistArrayPosition(-1);
        validator.setFormId("601");
        validator.setRecordId("");
    }

    String shownMessage() {
        // Reads android.R.id.message from the most recent dialog, so it must follow a check that
        // has just failed and shown one.
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void saveRequiredFieldMustHaveAValue() {
        assertFalse(validator.isSaveRequiredFieldInputValidated());
        assertEquals("Name can't be empty.", shownMessage());
        // A value of "0" still counts as empty for a save-required field.
        fields.get(0).setValue("0");
        assertFalse(validator.isSaveRequiredFieldInputValidated());
        fields.get(0).setValue("Asha");
        assertTrue(validator.isSaveRequiredFieldInputValidated());
    }

    @Test
    public void mandatoryFieldIsCheckedUnlessHidden() {
        assertTrue(validator.isMandatoryFieldInputValidated("")); // field2 is hidden
        fields.get(1).setType("text");
        // Once field2 is no longer hidden, its empty value fails the mandatory check, and the
        // message uses its own field name.
        assertFalse(validator.isMandatoryFieldInputValidated(""));
        assertEquals("Code can't be empty.", shownMessage());
        fields.get(1).setValue("C-7");
        assertTrue(validator.isMandatoryFieldInputValidated(""));
    }

    @Test
    public void aFailureDoesNotPassValidation() {
        mandatory.setValue("3_DLIST/"); // a dlist id without a dlist field
        // The check ends in false rather than an exception.
        assertFalse(validator.isMandatoryFieldInputValidated(""));
    }
}
