/*
 * Drag callback: onStart when a drag begins, then onProgress with position and x/y percentages.
 */
package popup.callback;

public interface ImageDragListener {
    void onStart();

    void onProgress(int position, float percentX, float percentY);
}
