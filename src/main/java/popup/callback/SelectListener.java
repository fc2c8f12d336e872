/*
 * Callback that receives the selected value as a string named time.
 */
package popup.callback;

public interface SelectListener {
    void onSelect(String time);
}
