/*
 * Callback with a single no-argument hook that runs on cancel.
 */
package popup.callback;

public interface CancelListener {
    void onCancel();
}
