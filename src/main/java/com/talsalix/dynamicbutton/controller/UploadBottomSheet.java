/*
 * Shows a bottom sheet with camera and gallery upload options and reports a tap to the callback as
 * "camera" or "gallery", together with the caller's from tag. The constructor stores the tag,
 * title and callback. onCreateView then inflates the layout, and initView wires both options to
 * this fragment's onClick. The stored cloud code and the title decide whether the gallery option
 * is hidden.
 */
package com.talsalix.dynamicbutton.controller;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talsalix.R;
import com.talsalix.util.SharedPrefManager;

public class UploadBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener{
    private Context context;
    private String from;
    private TextView tv_camera,tv_gallery;
    uploadClickInterface uploadClickInterface;
    private SharedPrefManager prefManager;
    private String title;
    // Used when the system re-creates the sheet: the caller's callback is not kept, so a choice does nothing
    public UploadBottomSheet() {
        this(null, "", "", (source, from) -> { });
    }

    public UploadBottomSheet(Context context, String from, String title, uploadClickInterface uploadclickinterface) {
        this.context = context;
        this.from=from;
        this.title=title;
        Log.d("TAG", "UploadBottomSheet: "+ title);
        this.uploadClickInterface = uploadclickinterface;
        // Fetched here, before the view exists, because initView reads the cloud code from it.
        prefManager = SharedPrefManager.getInstance ( );
    }
    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialogTheme;
    }

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.upload_bottomsheet, container, false);
        initView(view);
        view.setBackgroundResource ( R.drawable.bottom_lne_bg );
        return view;
    }

    private void initView(View view) {
        tv_camera = view.findViewById ( R.id.tv_upload_camera );
        tv_gallery = view.findViewById ( R.id.tv_upload_gallery );
        // Goods received notes on the "iearth" cloud may only be captured with the camera
        if (prefManager.getCloudCode ( ).equals ( "iearth" )) {
            // Title must be non-null. With title "GRN" on cloud "iearth", the gallery row is
            // hidden; the no-arg constructor's "" title keeps it.
            if (title.equals ( "GRN" ) || title.equals ( "Goods Received Note" )) {
               tv_gallery.setVisibility ( View.GONE );
            }
        }
        // The listener is set even when gallery is GONE, but a gone view gets no taps, so only
        // camera can fire.
        tv_gallery.setOnClickListener(this);
        tv_camera.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Matches by identity against the views found in initView; a click from any other view is
        // ignored.
        if (v==tv_gallery){
            uploadClickInterface.uploadClick ( "gallery",from );
        }else if (v==tv_camera){
            uploadClickInterface.uploadClick ( "camera",from );
        }
    }




}
