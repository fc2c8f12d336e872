/*
 * Callback that receives the chosen option's index and its text.
 */
package popup.callback;

/**
 * Description: 选择器回调
 */

public interface OptionSelectListener {
    void onOptionSelected(int index, String text);
}
