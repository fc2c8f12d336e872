/*
 * Dialog that hosts a BasePopupView and configures its window from that view's popupInfo. A caller
 * binds the view with attachView before the dialog is created. onCreate then sets the window type,
 * flags, soft input mode, system UI visibility, bar colors and themes, and finally installs the
 * view as content at the window's height. hideNavigationBar, applyStatusBarStyle and
 * applyNavigationBarStyle each read the decor view's visibility bits and OR or mask their own bits
 * in, so they depend on the base value onCreate writes first.
 */
package popup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.imageviewer.h_2;

import com.lxj.xpopup.core.BasePopupView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;

public class PopupDialog
        extends Dialog {
    /**
     * Set by attachView; getNavigationBarColor and the apply methods read popupView.popupInfo
     * without null checks, and onCreate checks both for null before calling them.
     */
    public BasePopupView popupView;

    public PopupDialog(@NonNull final Context context) {
        super(context, com.lxj.xpopup.R.style.sc);
    }

    //获取Navigation颜色
    public final int getNavigationBarColor() {
        int color = popupView.popupInfo.navigationBarColor;
        // A transparent (0) color means unset, so the XPopup.getPrimaryColor() fallback is used instead. The result
        // can still be 0 if the fallback is 0 too.
        return color == Color.TRANSPARENT ? XPopup.getPrimaryColor() : color;
    }

    /**
     * A lookup that throws, such as for an id with no resource entry, gives "", which matches no
     * name the caller compares against.
     */
    public final String getResourceName(int resId) {
        try {
            return getContext().getResources().getResourceEntryName(resId);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hide the system navigation bar
     */
    public void hideNavigationBar() {
        final ViewGroup decorViewGroup = (ViewGroup) getWindow().getDecorView();

        int childCount = decorViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = decorViewGroup.getChildAt(i);
            final int id = child.getId();
            // Only children with an id are looked up; the bar background child is made INVISIBLE
            // rather than GONE, so it keeps its layout space.
            if (id != View.NO_ID) {
                if ("navigationBarBackground".equals(getResourceName(id))) {
                    child.setVisibility(View.INVISIBLE);
                }
            }
        }

        // The flags are ORed onto the current value, so the layout flags onCreate set beforehand
        // stay in place.
        int flags = decorViewGroup.getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorViewGroup.setSystemUiVisibility(flags);
    }
    /** Notch adjustment check; currently always reports false */
    public boolean isNotchDevice() {
        String model = Build.MODEL;
        if (!model.contains("Y")) {
            model.contains("y");
        }
        bm.a_2.A();
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //修复事件坐标以适应刘海屏
        if (isNotchDevice()) {
            ev.setLocation(ev.getX(), ev.getY() +  h_2.A());
        }
        return super.dispatchTouchEvent(ev);
    }

    //绑定view
    public PopupDialog attachView(final BasePopupView view) {
        // A View can have only one parent, so it is detached here; otherwise setContentView in
        // onCreate would fail on a view already attached elsewhere.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.popupView = view;
        return this;
    }

    //更新window导航栏图标颜色
    public void applyNavigationBarStyle() {
        int navigationBarTheme = popupView.popupInfo.navigationBarTheme;
        // 0 means unset and falls back to XPopup.g; if that is also 0, the flags are left untouched.
        // A positive value sets the light-navigation-bar flag and a negative one clears it.
        if (navigationBarTheme == 0) {
            navigationBarTheme = XPopup.g;
        }
        if (navigationBarTheme != 0) {
            int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            systemUiVisibility = navigationBarTheme > 0 ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * When the status bar is hidden, the fullscreen flags are added and the method returns, so
     * statusBarTheme and statusBarColor are ignored. isStatusBarVisible is unboxed here and must
     * be non-null.
     */
    public final void applyStatusBarStyle() {
        //根据状态栏是否显示来设置状态栏属性
        if (!popupView.popupInfo.isStatusBarVisible) {
            final ViewGroup decorViewGroup = (ViewGroup) getWindow().getDecorView();
            int systemUiVisibility = decorViewGroup.getSystemUiVisibility();

            systemUiVisibility |= View.SYSTEM_UI_FLAG_FULLSCREEN;

            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            return;
        }
        int statusBarTheme = popupView.popupInfo.statusBarTheme;
        if (statusBarTheme == 0) {
            statusBarTheme = XPopup.f;
        }
        if (statusBarTheme != 0) {
            int systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            systemUiVisibility = statusBarTheme > 0 ? systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            getWindow().setStatusBarColor(popupView.popupInfo.statusBarColor);
        }
    }

    //设置或清除window标志
    public void setWindowFlag(final int bits, boolean on) {
        // The whole LayoutParams is read, edited and written back, so other attributes survive;
        // for example on = false with TRANSLUCENT_STATUS|TRANSLUCENT_NAVIGATION clears just those
        // two bits.
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        getWindow().setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With any of these missing, the window is left unconfigured and no content view is set.
        if (getWindow() == null) return;
        if (popupView == null) return;
        if (popupView.popupInfo == null) return;
        //系统相关
        if (popupView.popupInfo.isOverlayWindow) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        if (popupView.popupInfo.keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//window 保持屏幕常亮
        }
        getWindow().setBackgroundDrawable(null);
        // 去除padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // This assignment replaces every earlier visibility bit, so it must precede
        // hideNavigationBar and the apply methods, which add theirs on top.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Translucent bar flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added below
        // because the window's bar colors only take effect under that combination.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        //设置NavigationBar颜色
        int navBarColor = getNavigationBarColor();
        if (navBarColor != Color.TRANSPARENT) {
            getWindow().setNavigationBarColor(navBarColor);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //隐藏导航栏
        if (!popupView.popupInfo.isNavigationBarVisible) {
            hideNavigationBar();
        }
        //焦点相关
        if (!popupView.popupInfo.isFocusable) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        applyStatusBarStyle();
        applyNavigationBarStyle();

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //适配刘海屏
        int orientation = getContext().getResources().getConfiguration().orientation;
        boolean conditionPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isNotchDevice() && conditionPortrait) {
            getWindow().setLayout(h_2.r(getContext()), Math.max(h_2.q(getContext()), h_2.y(getContext())));
            getWindow().getDecorView().setTranslationY(-h_2.A());
        }
        // The view's own layout params are reused with only the height replaced. After
        // setLayout(MATCH_PARENT, MATCH_PARENT) that height is MATCH_PARENT (-1), unless the notch
        // branch in portrait set a pixel size instead.
        ViewGroup.LayoutParams layoutParams = popupView.getLayoutParams();
        layoutParams.height = getWindow().getAttributes().height;
        setContentView(popupView, layoutParams);
    }
}
