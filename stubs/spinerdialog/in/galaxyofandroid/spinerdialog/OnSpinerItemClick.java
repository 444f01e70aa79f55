// Stand-in for in.galaxyofandroid:spinerdialog (not served): told the picked entry of a SpinnerDialog.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
    void onClick(String item, int position);
}
