/*
 * Callback that receives a popup and the page position selected in it.
 */
package popup.callback;

import com.lxj.xpopup.core.BasePopupView;

public interface PageSelectListener {
    void onPageSelected(BasePopupView basePopupView, int position);
}
