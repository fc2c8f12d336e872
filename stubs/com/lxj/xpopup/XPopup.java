// Stand-in for XPopup, which no registry serves: the builder that sets a popup's options.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean value) {
            popupInfo.isMoveUpToKeyboard = value;
            return this;
        }

        public Builder enableDrag(boolean value) {
            popupInfo.enableDrag = value;
            return this;
        }

        public Builder isViewMode(boolean value) {
            popupInfo.isViewMode = value;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        /** The host draws no status bar or navigation bar, so there is no shadow or bar to keep. */
        public Builder hasStatusBarShadow(boolean value) {
            // The value is dropped here, and so is the one at 609; XPopup's own builder keeps both
            // in the popup's options.
            return this;
        }

        public Builder hasNavigationBar(boolean value) {
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Gives the popup the options set so far and returns it, ready to show. */
        public BasePopupView asCustom(BasePopupView popup) {
            // Options are copied one by one into the popup's own PopupInfo, while XPopup hands the
            // popup the builder's PopupInfo object itself.
            PopupInfo target = popup.popupInfo;
            target.dismissOnBackPressed = popupInfo.dismissOnBackPressed;
            target.dismissOnTouchOutside = popupInfo.dismissOnTouchOutside;
            target.hasShadowBg = popupInfo.hasShadowBg;
            target.isDestroyOnDismiss = popupInfo.isDestroyOnDismiss;
            target.isMoveUpToKeyboard = popupInfo.isMoveUpToKeyboard;
            // BasePopupView here never reads enableDrag, isViewMode or autoOpenSoftInput, so these
            // three have no effect.
            target.enableDrag = popupInfo.enableDrag;
            target.isViewMode = popupInfo.isViewMode;
            target.autoOpenSoftInput = popupInfo.autoOpenSoftInput;
            target.popupPosition = popupInfo.popupPosition;
            target.atView = popupInfo.atView;
            return popup;
        }
    }
}
