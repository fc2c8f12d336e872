/*
 * Reports the LoopView's selected item to its OnItemSelectedListener, doing nothing when none is
 * set.
 */
package app.ui.loopview;

import com.melrinix.ui.views.loopview.LoopView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoopSelectionTask implements Runnable {

    @NotNull
    public final LoopView loopView;

    public LoopSelectionTask(@NotNull LoopView loopView) {
        Intrinsics.checkNotNullParameter(loopView, "loopView");
        this.loopView = loopView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Read at run time, so the task reports to whichever listener is set when it runs.
        OnItemSelectedListener onItemSelectedListener = this.loopView.getOnItemSelectedListener();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this.loopView.getSelectedItem());
        }
    }
}
