/*
 * Lifecycle hooks for a popup view: create, show and showing, drag progress, height changes,
 * hidden, dismiss and dismissed. onBackPressed returns a boolean so an implementation can report
 * the back press as handled.
 */
package popup.callback;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallback {
    void onShow(BasePopupView basePopupView);

    boolean onBackPressed(BasePopupView basePopupView);

    void onDismiss(BasePopupView basePopupView);

    void onDrag(BasePopupView basePopupView, int value, float percent, boolean upOrLeft);

    void onCreate(BasePopupView basePopupView);

    void onDismissed(BasePopupView basePopupView);

    void onHeightChanged(BasePopupView basePopupView, int newHeight);

    void onShowing(BasePopupView basePopupView);

    void onHidden(BasePopupView basePopupView);
}
