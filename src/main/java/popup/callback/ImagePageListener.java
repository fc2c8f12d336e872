/*
 * Callback that receives the image viewer popup and the position it moved to.
 */
package popup.callback;

import com.lxj.xpopup.core.ImageViewerPopupView;

import androidx.annotation.NonNull;

/**
 * 图片
 */
public interface ImagePageListener {
    void onPageChanged(@NonNull ImageViewerPopupView imageViewerPopupView, int position);
}
