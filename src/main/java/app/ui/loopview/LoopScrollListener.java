/*
 * Callbacks for a LoopView's scroll movement and for when scrolling settles.
 */
package app.ui.loopview;

import com.melrinix.ui.views.loopview.LoopView;

import org.jetbrains.annotations.Nullable;

public interface LoopScrollListener {
    void onScrolled(@Nullable LoopView loopView, int x, int y, int oldX, int oldY);

    void onScrollSettled(@Nullable LoopView loopView, int x, int y, int state);
}
