package com.talsalix.form.helper;

import android.content.Context;

import com.talsalix.evaluate.EncodeURIEngine;
import com.talsalix.form.model.Field;
import com.talsalix.util.SharedPrefManager;

import java.util.List;

import javax.inject.Inject;

/**
 * Builds the URL of a record's report from the form's print menu: the report id is the number in the menu
 * entry's onclick, the type its reporttype (PDF, Excel, Word). The server answers it with the file as a
 * download (Content-Disposition with its filename).
 */
public class PrintHelper {

    private final SharedPrefManager prefManager;
    private Context context;
    private String formId = "";
    private String recordId = "";
    private List<Field> fieldsList;
    private String mandatoryFields = "";
    private String title = "";
    private String reporttype = "";
    private String onClick = "";

    @Inject
    public PrintHelper(SharedPrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public String print() {
        EncodeURIEngine engine = new EncodeURIEngine();
        String printId = onClick == null ? "" : onClick.replaceAll("[^0-9]", "");
        return prefManager.getClientServerUrl() + "getFunction.do?actn=printreport&formid=" + formId
                + "&reportid=" + recordId + "&printid=" + printId
                + "&reporttype=" + engine.encodeURIComponent(reporttype)
                + "&title=" + engine.encodeURIComponent(title)
                + "&cloudcode=" + prefManager.getCloudCode() + "&token=" + prefManager.getAuthToken();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setFieldsList(List<Field> fieldsList) {
        this.fieldsList = fieldsList;
    }

    public void setMandatoryFields(String mandatoryFields) {
        this.mandatoryFields = mandatoryFields;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReporttype(String reporttype) {
        this.reporttype = reporttype;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }
}
