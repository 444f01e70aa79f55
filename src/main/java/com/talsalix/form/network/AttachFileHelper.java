/*
 * Builds the upload URL from the stored server address, auth token and cloud code plus the form
 * and record ids set here. It sends the file as part theFile with the fields movement and bUpload,
 * and calls the listener only when the reply text contains the server's success phrase. The
 * setters must run before uploadFile, because it reads those fields.
 */
package com.talsalix.form.network;

import android.content.Context;

import com.talsalix.api.MultipartUtility;
import com.talsalix.util.SharedPrefManager;

import java.io.File;
import java.io.IOException;

/**
 * Uploads a file to a record (filesaveupload.do?actn=upload, part theFile) and tells its listener when the
 * server has stored it. uploadFile() blocks: callers run it off the main thread.
 */
public class AttachFileHelper {

    public interface AttachFileListener {
        void onFileUpload();
    }

    private final Context context;
    private final AttachFileListener listener;
    private String fileName = "";
    private String formId = "";
    private String recordId = "";
    private boolean attachFileClicked;

    public AttachFileHelper(Context context, AttachFileListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void uploadFile() {
        SharedPrefManager prefManager = SharedPrefManager.getInstance();
        String url = String.format("%1$sfilesaveupload.do?actn=upload&formid=%2$s&reportid=%3$s&token=%4$s&cloudcode=%5$s&type=json",
                prefManager.getClientServerUrl(), formId, recordId, prefManager.getAuthToken(), prefManager.getCloudCode());
        try {
            MultipartUtility multipart = new MultipartUtility(url, "UTF-8");
            // fileName holds a full path here, since it is passed straight to File.
            multipart.addFilePart("theFile", new File(fileName));
            multipart.addFormField("movement", "Inward");
            multipart.addFormField("bUpload", "submit");
            StringBuilder text = multipart.finish();
            // Any other reply, an error text included, is dropped silently; an IOException is only
            // printed, so the listener never hears of a failure.
            if (text.toString().contains("File Sucessfully Uploaded")) {
                listener.onFileUpload();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setAttachFileClicked(boolean attachFileClicked) {
        this.attachFileClicked = attachFileClicked;
    }
}
