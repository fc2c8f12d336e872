// Stand-in for XPopup, which no registry serves: told when a PhotoView's display matrix changes.
package com.lxj.xpopup.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
