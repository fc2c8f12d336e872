/*
 * No-op PopupCallback, so a listener can extend it and override only the hooks it needs. Every
 * other method is empty.
 */
package popup.callback;

import com.lxj.xpopup.core.BasePopupView;

public class PopupCallbackAdapter implements PopupCallback {
    @Override
    public void onShow(BasePopupView basePopupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView basePopupView) {
        // Returning false reports the back press as not handled by this callback.
        return false;
    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {

    }

    @Override
    public void onDrag(BasePopupView basePopupView, int value, float percent, boolean upOrLeft) {

    }

    @Override
    public void onCreate(BasePopupView basePopupView) {

    }

    @Override
    public void onDismissed(BasePopupView basePopupView) {

    }

    @Override
    public void onHeightChanged(BasePopupView basePopupView, int height) {

    }

    @Override
    public void onShowing(BasePopupView basePopupView) {

    }

    @Override
    public void onHidden(BasePopupView basePopupView) {

    }
}
