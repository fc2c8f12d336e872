// Stand-in for XPopup, which no registry serves: a popup whose content sits just below the view it
// was attached to (atView), or above it when popupPosition is Top.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationOnScreen(location);
            params.leftMargin = location[0];
            if (popupInfo.popupPosition == PopupPosition.Top) {
                params.gravity = Gravity.BOTTOM | Gravity.START;
                params.bottomMargin = getResources().getDisplayMetrics().heightPixels - location[1];
            } else {
                params.topMargin = location[1] + atView.getHeight();
            }
        }
        return params;
    }
}
