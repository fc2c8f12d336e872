// Stand-in for EasyWindow (getActivity), which no registry serves: moves a window as it is dragged; a tap still
// reaches the views inside it.
package com.hjq.window.draggable;

import android.view.MotionEvent;
import android.view.View;

import com.hjq.window.EasyWindow;

public abstract class BaseDraggable implements View.OnTouchListener {
    private EasyWindow<?> window;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public void start(EasyWindow<?> window) {
        this.window = window;
    }

    protected EasyWindow<?> getWindow() {
        return window;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (window == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = window.getWindowParams().x;
                startY = window.getWindowParams().y;
                moved = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                moved |= Math.abs(dx) > 8 || Math.abs(dy) > 8;
                if (moved) {
                    window.getWindowParams().x = startX + (int) dx;
                    window.getWindowParams().y = startY + (int) dy;
                    window.update();
                }
                return moved;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    onDragEnd(view);
                }
                return moved;
            default:
                return false;
        }
    }

    /** Called when a drag ends, with the window where it was left. */
    protected void onDragEnd(View view) {
    }
}
