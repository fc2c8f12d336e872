// Stand-in for XPopup, which no registry serves: the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isMoveUpToKeyboard = true;
    public boolean enableDrag = true;
    public boolean isViewMode;
    public boolean autoOpenSoftInput;
    public PopupPosition popupPosition;
    public View atView;
}
