/*
 * Lets the image viewer popup hand off image work. It loads a model into a PhotoView with an
 * optional thumbnail, builds the page view for a position, and resolves the cached file for a
 * model.
 */
package popup.callback;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Description: 加载图片的接口
 */
public interface ImageLoader {
    void loadImage(@NonNull Object model, @NonNull PhotoView image, @Nullable ImageView thumbnail);

    View createView(int position, @NonNull Object model, @NonNull ImageViewerPopupView popupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);

    File resolveCacheFile(@NonNull Context context, @NonNull Object model);
}
