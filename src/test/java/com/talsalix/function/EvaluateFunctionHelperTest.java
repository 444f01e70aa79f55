/*
 * Runs EvaluateFunctionHelper on scripts made of a target field number, @@, an expression, an
 * optional @@format and a closing semicolon, where ${n} reads the value of field n. Results are
 * checked on the same Field objects passed in. The mandatory meta field is checked for REQUIRED
 * and NOTREQUIRED results. The last test builds a FunctionHelper on its own to check its number
 * formatting.
 */
package com.talsalix.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.talsalix.database.DatabaseManager;
import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.evaluate.EvaluateEngine;
import com.talsalix.form.helper.ContentRowManager;
import com.talsalix.form.helper.FieldHelper;
import com.talsalix.form.model.Field;
import com.talsalix.testsupport.AppTest;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The branches of the main-form evaluator and of FunctionHelper.formatDouble. */
public class EvaluateFunctionHelperTest extends AppTest {
    EvaluateFunctionHelper helper;
    List<Field> fields;
    Field mandatory;

    Field field(String json) {
        return new Gson().fromJson(json, Field.class);
    }

    @Before
    public void setUp() {
        DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication()).open();
        helper = new EvaluateFunctionHelper(db, new EvaluateEngine(), new EncodeURIEngine(), new FieldHelper(), new ContentRowManager(db));
        // field7 starts with no value and is the target of every script here.
        fields = Arrays.asList(field("{fid:'field5',value:'4'}"), field("{fid:'field6',value:'2.5'}"), field("{fid:'field7'}"));
        mandatory = field("{fid:'mandatory',name:'mandatory',value:'5/'}");
        helper.setFieldsList(fields);
        helper.setAdditionalFieldDataList(Arrays.asList(mandatory));
    }

    @Test
    public void formulaResultsAreFormattedAndLandInTheTarget() {
        // 4 times 2.5 is 10, which the 0.00 format turns into 10.00. The returned [2] matches
        // field7's index in fields.
        assertEquals(Arrays.asList(2), helper.evaluateFunction("7@@${5}*${6}@@0.00;"));
        assertEquals("10.00", fields.get(2).getValue());
        helper.evaluateFunction("7@@${5}*${6}+${8};"); // unknown and empty ids count as 0
        assertEquals("10", fields.get(2).getValue());
        // Pipe-wrapped pieces are joined as text, so 4, - and 2.5 give "4-2.5" rather than a sum.
        helper.evaluateFunction("7@@|${5}|+|-|+|${6}|;");
        assertEquals("4-2.5", fields.get(2).getValue());
        // continue returns no targets and leaves field7's value as it was.
        assertTrue(helper.evaluateFunction("7@@|continue|;").isEmpty());
        assertEquals("4-2.5", fields.get(2).getValue());
    }

    @Test
    public void aQuotedValueKeepsItsPipesAndQuotes() {
        fields.get(0).setValue("a|b \"c\"");
        helper.evaluateFunction("7@@|${5}|;");
        assertEquals("a|b \"c\"", fields.get(2).getValue());
    }

    @Test
    public void aComparisonGivesItsBooleanResult() {
        helper.evaluateFunction("7@@${5}>3;");
        assertEquals("true", fields.get(2).getValue());
    }

    @Test
    public void readOnlyEditableAndRequiredResults() {
        helper.evaluateFunction("7@@|READONLY|;");
        assertTrue(fields.get(2).isReadOnly());
        helper.evaluateFunction("7@@|EDITABLE|;");
        assertEquals("false", fields.get(2).getSaveRequired());
        // REQUIRED6 appends 6/ to "5/", giving "5/6/". NOTREQUIRED5 then removes 5/, leaving "6/".
        helper.evaluateFunction("7@@|REQUIRED6|;");
        assertEquals("5/6/", mandatory.getValue());
        helper.evaluateFunction("7@@|NOTREQUIRED5|;");
        assertEquals("6/", mandatory.getValue());
    }

    @Test
    public void formatDoubleRoundsAndGroups() {
        FunctionHelper functionHelper = new FunctionHelper(null, new EncodeURIEngine(), null);
        Field amount = field("{fid:'field9',value:'1234567.456'}");
        fields = Arrays.asList(amount); // FunctionHelper holds its list weakly
        functionHelper.setFieldsList(fields);
        functionHelper.formatDouble("9", "0.00");
        // 1234567.456 rounds to .46. Above the last three digits, commas come every two digits.
        assertEquals("12,34,567.46", amount.getValue());
        amount.setValue("-2.5*3");
        // The value is evaluated first: -2.5*3 gives -7.5, which is padded to three decimals.
        functionHelper.formatDouble("9", "0.000");
        assertEquals("-7.500", amount.getValue());
    }
}
