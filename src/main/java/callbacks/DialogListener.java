/*
 * A callback pair for a dialog's confirm action and its dismissal.
 */
package callbacks;

public interface DialogListener {
    void onConfirm();
    void dismiss();
}
