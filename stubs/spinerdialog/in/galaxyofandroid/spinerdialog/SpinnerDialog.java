// Stand-in for in.galaxyofandroid:spinerdialog (not served): a dialog listing entries; a tap reports the entry
// to the bound OnSpinerItemClick. GrnFormFragment only declares a field of this type.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;

public class SpinnerDialog {
    private final Activity context;
    private final ArrayList<String> items;
    private final String title;
    private OnSpinerItemClick onSpinerItemClick;

    public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle) {
        this.context = activity;
        this.items = items;
        this.title = dialogTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
        this.onSpinerItemClick = onSpinerItemClick;
    }

    public void showSpinerDialog() {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    if (onSpinerItemClick != null) onSpinerItemClick.onClick(items.get(which), which);
                })
                .show();
    }
}
