// Stand-in for in.galaxyofandroid:spinerdialog (not served): GrnFormFragment only declares a field of this type,
// so the class has no members.
package in.galaxyofandroid.spinerdialog;

public class SpinnerDialog {
}
