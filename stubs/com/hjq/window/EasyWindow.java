// Stand-in for EasyWindow (getActivity), which no registry serves: a floating window over the app. Its content view is
// added to the WindowManager as an application overlay when shown and removed when recycled; a draggable
// moves it by touch. Every window made is tracked so all can be recycled at once.
package com.hjq.window;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.window.draggable.BaseDraggable;

import java.util.ArrayList;
import java.util.List;

public class EasyWindow<X extends EasyWindow<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    private static final List<EasyWindow<?>> windows = new ArrayList<>();

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout decorView;
    private View contentView;
    private BaseDraggable draggable;
    private boolean showing;

    private EasyWindow(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.decorView = new FrameLayout(context);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static EasyWindow<?> with(Application application) {
        EasyWindow<?> window = new EasyWindow<>(application);
        synchronized (windows) {
            windows.add(window);
        }
        return window;
    }

    /** Recycles every window made so far. */
    public static void recycleAllWindow() {
        List<EasyWindow<?>> all;
        synchronized (windows) {
            all = new ArrayList<>(windows);
        }
        for (EasyWindow<?> window : all) {
            window.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private X self() {
        return (X) this;
    }

    public X setContentView(int layoutId) {
        decorView.removeAllViews();
        contentView = LayoutInflater.from(context).inflate(layoutId, decorView, false);
        decorView.addView(contentView);
        return self();
    }

    public View getContentView() {
        return contentView;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public X setYOffset(int px) {
        params.y = px;
        return update();
    }

    public X setText(int viewId, CharSequence text) {
        View view = decorView.findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return self();
    }

    public X setOnClickListener(int viewId, OnClickListener<View> listener) {
        View view = decorView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> listener.onClick(this, v));
        }
        return self();
    }

    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        decorView.setOnTouchListener(draggable);
        draggable.start(this);
        return self();
    }

    public WindowManager.LayoutParams getWindowParams() {
        return params;
    }

    public X update() {
        if (showing) {
            windowManager.updateViewLayout(decorView, params);
        }
        return self();
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing || contentView == null) {
            return;
        }
        if (decorView.getParent() instanceof ViewGroup) {
            ((ViewGroup) decorView.getParent()).removeView(decorView);
        }
        windowManager.addView(decorView, params);
        showing = true;
    }

    public void cancel() {
        if (showing) {
            windowManager.removeViewImmediate(decorView);
            showing = false;
        }
    }

    /** Takes the window off the screen for good. */
    public void recycle() {
        cancel();
        synchronized (windows) {
            windows.remove(this);
        }
    }
}
