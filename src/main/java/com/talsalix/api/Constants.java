package com.talsalix.api;

public class Constants {

    // Bundle / intent keys (also used as log tags)
    public static final String EXTRA_REPORT_ID = "extra_report_id";
    public static final String EXTRA_FORM_ID = "extra_form_id";
    public static final String EXTRA_FROM_PENDING_TASK = "extra_from_pending_task";
    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_MODULE = "extra_module";
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_SELECTED_ID = "extra_selected_id";
    public static final String EXTRA_STATE_ID = "extra_state_id";
    public static final String EXTRA_SELECTED_TASK_POS = "extra_selected_task_pos";

    // Broadcast action: reload the pending task list
    public static final String REFRESH_API = "com.talsalix.REFRESH_API";

    public static final boolean LOG = false;

    // Volley retry policy
    public static final int TIME_OUT = 30000;
    public static final int NO_OF_TRIES = 1;

    // Maximum number of rows of a dlist; maxRowSize sets it for the form in view
    private static final int DEFAULT_DLIST_ROW_SIZE = 100;
    public static int DLIST_ROW_SIZE = DEFAULT_DLIST_ROW_SIZE;

    public static void maxRowSize(String formId) {
        DLIST_ROW_SIZE = DEFAULT_DLIST_ROW_SIZE;
    }

    // Sign in: (server, mobile, cloudcode) / (server, mobile, otp, cloudcode)
    public static final String URL_GET_OTP = "%1$spages/myess.jsp?action=getotp&mobileno=%2$s&cloudcode=%3$s";
    public static final String URL_VALIDATE_OTP = "%1$spages/myess.jsp?action=validateotp&mobileno=%2$s&otp=%3$s&cloudcode=%4$s";

    // (server, token, cloudcode)
    public static final String URL_USER_INFO = "%1$spages/myess.jsp?action=userinfo&token=%2$s&cloudcode=%3$s";

    // Projects / DPR
    // (server, cloudcode, token)
    public static final String URL_PROJECT_NAME = "%1$spages/interactivedpr.jsp?action=getproject&cloudcode=%2$s&token=%3$s";
    // (server, projectName, cloudcode, token)
    public static final String URL_SUB_PROJECT = "%1$spages/interactivedpr.jsp?action=getsubproject&projectname=%2$s&cloudcode=%3$s&token=%4$s";
    // (server, projectName, subProjectName, cloudcode, token)
    public static final String URL_WORKORDER_NO = "%1$spages/interactivedpr.jsp?action=getworkorder&projectname=%2$s&subprojectname=%3$s&cloudcode=%4$s&token=%5$s";
    // (server, projectName, subProjectName, workOrderNo, cloudcode, token)
    public static final String URL_GROUP_NAME = "%1$spages/interactivedpr.jsp?action=getgroupname&projectname=%2$s&subprojectname=%3$s&workorderno=%4$s&cloudcode=%5$s&token=%6$s";
    // (server, projectName, workOrderNo, groupName, subProjectName, cloudcode, token)
    public static final String URL_GET_LIST = "%1$spages/interactivedpr.jsp?action=getfilterlist&projectname=%2$s&workorderno=%3$s&groupname=%4$s&subprojectname=%5$s&cloudcode=%6$s&token=%7$s";

    // Inventory: (server, fromDate, toDate, cloudcode, token)
    public static final String URL_GIN = "%1$spages/helper.jsp?action=getgin&fromdate=%2$s&todate=%3$s&cloudcode=%4$s&token=%5$s";
    public static final String URL_GRN = "%1$spages/helper.jsp?action=getgrn&fromdate=%2$s&todate=%3$s&cloudcode=%4$s&token=%5$s";

    // Workflow
    // (server, reportId, formId, cloudcode, token)
    public static final String URL_WORKFLOW_BUTTONS = "%1$sSaveFormField.do?actn=getWorkflowButtons&reportid=%2$s&formid=%3$s&type=json&mobileform=yes&cloudcode=%4$s&token=%5$s";
    // (server, formId, reportId, cloudcode, token)
    public static final String URL_PENDING_TASK_FETCH_DATA = "%1$sSaveFormField.do?actn=fetchFieldValues&formid=%2$s&selectedids=%3$s&type=json&mobileform=yes&cloudcode=%4$s&token=%5$s";
    // (server, cloudcode, token)
    public static final String URL_PENDING_TASKS = "%1$sgetFunction.do?actn=getsqljsondata&sqlfieldid=57245&cloudcode=%2$s&ids=recordsize/pagenumber&valuestring=1000@j@1&token=%3$s&type=json";
    // (server, cloudcode, token)
    public static final String URL_GET_USER_RESCHEDULE_LIST = "%1$spages/helper.jsp?action=getuserlist&cloudcode=%2$s&token=%3$s";
    // (server, nextState, nextStateName, formId, reportId, cloudcode, token)
    public static final String URL_GET_STATE_OWNER_BUTTONS = "%1$sSaveFormField.do?actn=GetStateOwnerButtons&mandatoryids=&pending=1&ask=COMMAND_NAME_1&type=json&nextState=%2$s&nextStatename=%3$s&formid=%4$s&reportid=%5$s&cloudcode=%6$s&token=%7$s";
    // (server, formId, selectedTaskId, stateId, moduleName, cloudcode, token)
    public static final String URL_DELETE_PENDING_TASK = "%1$sSaveFormField.do?&actn=SaveDynamicStatePending&editids=state/stateownerid/&ask=COMMAND_NAME_1&mobileform=yes&formid=%2$s&selectedids=%3$s&jvals=%4$s@j@0@j@&modulename=%5$s&cloudcode=%6$s&token=%7$s";
    // (server, taskId, "date@j@userId@j@", cloudcode, token)
    public static final String URL_RESCHEDULE_TASK = "%1$sSaveFormField.do?&actn=RescheduleTask&editids=date/stateownerid/&ask=COMMAND_NAME_1&mobileform=yes&selectedids=%2$s&jvals=%3$s&cloudcode=%4$s&token=%5$s";
    // (server, formId, reportId, "stateId@j@userId@j@", moduleName, cloudcode, token)
    public static final String URL_APPROVE_TO_PR = "%1$sSaveFormField.do?&actn=SaveDynamicStatePending&editids=state/stateownerid/&ask=COMMAND_NAME_1&mobileform=yes&formid=%2$s&selectedids=%3$s&jvals=%4$s&modulename=%5$s&cloudcode=%6$s&token=%7$s";

}
