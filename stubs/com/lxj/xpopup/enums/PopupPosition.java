// Stand-in for XPopup, which no registry serves: which side a popup shows on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
