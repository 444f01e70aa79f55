/*
 * Shows a modal progress dialog with an animated spinner image and an optional message, centered
 * over a lightly dimmed screen. The static show method builds the dialog from the ProgressD style
 * and the progress_hud layout. It then fills in or hides the message view, makes the dialog
 * non-cancelable and displays it. onWindowFocusChanged starts the spinner's frame animation once
 * the window has focus. setMessage can change the text later, but only after the layout has been
 * set.
 */
package com.talsalix.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalix.R;

public class ProgressUtil extends Dialog {

    public ProgressUtil(Context context) {
        super(context);
    }

    public ProgressUtil(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on every focus change, gained or lost, and relies on spinnerImageView having
        // an AnimationDrawable background, or the cast fails.
        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }

    public void setMessage(CharSequence message) {
        // A null or empty message leaves the view untouched, so a message hidden by show stays
        // hidden.
        if (message != null && message.length() > 0) {
            findViewById(R.id.message).setVisibility(View.VISIBLE);
            TextView txt = (TextView) findViewById(R.id.message);
            txt.setText(message);
            txt.invalidate();
        }
    }

    /**
     * show the progressbar
     *
     * @param context  The context of the Application
     * @param message  The message which has to shown with the progressbar
     * @param cancelAble Not used; the dialog is never cancelable
     * @return           The object instance of this class
     */
    public static ProgressUtil show(Context context, CharSequence message, boolean cancelAble) {
        ProgressUtil dialog = new ProgressUtil(context,R.style.ProgressD);
        dialog.setTitle("");
        dialog.setContentView(R.layout.progress_hud);

        // GONE rather than INVISIBLE, so an absent message takes up no space in the layout.
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        // The cancelAble argument is ignored; back presses and outside taps never dismiss the
        // dialog.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // The attributes are written back with setAttributes so the gravity and the 0.2 dim (0 is
        // none, 1 is fully dark) take effect.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.2f;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        return dialog;
    }

}
