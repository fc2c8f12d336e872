/*
 * Mutable set of popup settings that PopupDialog and popup views read directly through public
 * fields. The constructor fixes the defaults, leaving every Boolean field non-null, while fields
 * it skips keep Java defaults, such as 0 sizes and null popupPosition, popupCallback and
 * excludedRects. For the bar theme and color ints, 0 means unset, and PopupDialog replaces it with
 * a value held by XPopup. getViewRect is the only computed member and depends on targetView being
 * set.
 */
package popup.dialog;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import com.lxj.xpopup.animator.PopupAnimator;

import app.popup.e_2;

import popup.callback.j_2;

@SuppressWarnings("unused")
public class PopupInfo {

    //-------------------------普通属性-----------------------
    //弹窗宽度
    public int popupWidth;
    //弹窗高度
    public int popupHeight;
    //弹窗最大宽度
    public int maxWidth;
    //弹窗最大高度
    public int maxHeight;
    // 是否自动弹出键盘
    public Boolean isAutoOpenSoftInput;

    public e_2 popupPosition = null;
    public LifecycleOwner lifecycleOwner;
    public j_2 popupCallback;

    public int popupGravity;
    public int popupOffset;

    public View targetView;

    public com.lxj.xpopup.enums.PopupAnimation shadowAnimator;

    //弹出动画器
    public PopupAnimator popupAnimator;

    public PointF touchPoint;
    //圆角半径
    public float cornerRadius;

    // 是否自动聚焦
    public Boolean isAutoFocusEnabled;

    //-------------------------功能属性-----------------------
    //是否启用动画
    public Boolean isAnimated;
    //点击外部是否消失
    public Boolean isDismissOnTouchOutside;
    //是否按返回键消失
    public Boolean isDismissOnBackPressed;
    //是否允许触摸穿透
    public boolean isTouchThrough;
    //-------------------------展示属性-----------------------
    public Boolean isStatusBarVisible;
    public Boolean isNavigationBarVisible;
    /**
     * A positive value makes PopupDialog set the light-status-bar flag and a negative one clears
     * it.
     */
    public int statusBarTheme;

    public com.lxj.xpopup.enums.PopupPosition popupStatusListener;
    public Boolean isDestroyOnDismiss;

    //是否透明背景,默认是不透明
    public Boolean isTransparent;
    /**
     * Applied by PopupDialog only when the status bar is visible and the resolved statusBarTheme
     * is nonzero.
     */
    public int statusBarColor;
    public Boolean isDragDismissable;
    public Boolean hasShadowBackground;
    /**
     * 0 means transparent, which PopupDialog treats as unset and replaces with
     * XPopup.getPrimaryColor().
     */
    public int navigationBarColor;
    public int navigationBarTheme;

    /**
     * Window-relative bounds from getLocationInWindow plus the measured size: at (40, 100) with
     * 200x50 this gives Rect(40, 100, 240, 150). targetView must be non-null, and before
     * measurement the rect is empty at its top-left corner.
     */
    public Rect getViewRect() {
        int[] locations = new int[2];
        targetView.getLocationInWindow(locations);
        return new Rect(locations[0], locations[1], locations[0] + targetView.getMeasuredWidth(), locations[1] + targetView.getMeasuredHeight());
    }

    public PopupInfo() {
        isAutoFocusEnabled = true;
        isAnimated = true;
        isDismissOnTouchOutside = true;
        isDismissOnBackPressed = true;
        targetView = null;
        shadowAnimator = null;
        popupAnimator = null;
        touchPoint = null;
        cornerRadius = 15f;
        isTransparent = false;
        isDragDismissable = true;
        popupStatusListener = null;
        isStatusBarVisible = true;

        isNavigationBarVisible = true;
        navigationBarColor = 0;
        navigationBarTheme = 0;
        statusBarTheme = 0;

        isDestroyOnDismiss = false;
        hasShadowBackground = true;
        isTouchThrough = false;
        isFocusable = true;
        isAdjustPosition = true;
        isAutoOpenSoftInput = false;
        isClipChildren = false;
        isCenterHorizontal = false;
        isCenterVertical = false;
        isOverlayWindow = false;
        isTouchEnabled = false;
        isSoftInputAdjust = false;
        isNavigationBarAdjust = false;
        isTopAligned = false;
        keepScreenOn = false;
        animationStyle = 0;
        windowGravity = -1;
        statusBarColor = 0;
    }

    // 是否聚焦弹窗
    public boolean isFocusable;

    // 是否适应Popup位置
    public boolean isAdjustPosition;

    // 是否裁剪子View
    public boolean isClipChildren;

    // 是否让popup居中target的水平方向
    public boolean isCenterHorizontal;

    // 是否让popup居中target的垂直方向
    public boolean isCenterVertical;

    // 是否作为悬浮窗显示
    public boolean isOverlayWindow;

    // 是否启用触摸
    public boolean isTouchEnabled;

    //指定弹窗 键盘的模式
    public boolean isSoftInputAdjust;
    //指定弹窗 是否适应导航栏
    public boolean isNavigationBarAdjust;

    public int windowGravity;
    public boolean isTopAligned;
    // 是否保持屏幕常亮
    public boolean keepScreenOn;
    //自定义动画样式
    public int animationStyle;
    /**
     * Left null by the constructor, so a caller must create the list before adding to it.
     */
    public ArrayList<Rect> excludedRects;

}
