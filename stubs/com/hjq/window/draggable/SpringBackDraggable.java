// Stand-in for EasyWindow (getActivity), which no registry serves: a draggable that springs back to the nearer screen
// edge when let go (left or right for ORIENTATION_HORIZONTAL, top or bottom for ORIENTATION_VERTICAL).
package com.hjq.window.draggable;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class SpringBackDraggable extends BaseDraggable {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private final int orientation;
    private boolean allowMoveToScreenNotch = true;

    public SpringBackDraggable(int orientation) {
        this.orientation = orientation;
    }

    public void setAllowMoveToScreenNotch(boolean allow) {
        allowMoveToScreenNotch = allow;
    }

    @Override
    protected void onDragEnd(View view) {
        WindowManager.LayoutParams params = getWindow().getWindowParams();
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Offsets count from the window's gravity anchor: from a side edge they run 0..(screen - window),
        // from the centre they run -half..half of that.
        int absolute = Gravity.getAbsoluteGravity(params.gravity, view.getLayoutDirection());
        if (orientation == ORIENTATION_HORIZONTAL) {
            int room = Math.max(0, metrics.widthPixels - view.getWidth());
            boolean centred = (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;
            params.x = centred ? (params.x < 0 ? -room / 2 : room / 2) : (params.x < room / 2 ? 0 : room);
        } else {
            int room = Math.max(0, metrics.heightPixels - view.getHeight());
            boolean centred = (absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL;
            params.y = centred ? (params.y < 0 ? -room / 2 : room / 2) : (params.y < room / 2 ? 0 : room);
        }
        getWindow().update();
    }
}
