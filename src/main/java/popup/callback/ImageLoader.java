package popup.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import j.NonNull2;
import j.Nullable2;

import java.io.File;

/**
 * Description: 加载图片的接口
 */
public interface ImageLoader {
    /**
     * Thumbnail may be null; model and the target PhotoView must not be.
     */
    void loadImage(@NonNull2 Object model, @NonNull2 PhotoView image, @Nullable2 ImageView thumbnail);

    View createView(int position, @NonNull2 Object model, @NonNull2 ImageViewerPopupView popupView, @NonNull2 PhotoView photoView, @NonNull2 ProgressBar progressBar);

    /**
     * Maps a model to a File; callers receive a file reference, not decoded image data.
     */
    File resolveCacheFile(@NonNull2 Context context, @NonNull2 Object model);
}
