/*
 * Event listener for one SubsamplingScaleImageView page that hides its progress bar once the full
 * image loads or fails, reapplies the long-image minimum scale type on load, and swaps in the
 * error image on failure. Preview, tile, ready and release events are ignored.
 */
package app.imageviewer;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    public final ProgressBar progressBar;
    public final SubsamplingScaleImageView imageView;
    public final int errorImageRes;
    public final boolean longImage;
    private boolean errorImageShown;

    public ImageLoadListener(SubsamplingScaleImageView imageView, ProgressBar progressBar, int errorImageRes, boolean longImage) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.errorImageRes = errorImageRes;
        this.longImage = longImage;
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onImageLoaded() {
        // INVISIBLE keeps the bar's layout space, unlike the GONE that GlideImageLoader uses.
        progressBar.setVisibility(View.INVISIBLE);

        // Sets again the scale type that GlideImageLoader chose before calling setImage, now that
        // the image has loaded.
        if (longImage) {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        } else {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoadError(Exception e) {
        // The listener stays attached, so a failing error image reports back here again; it is
        // tried only once.
        if (errorImageRes != 0 && !errorImageShown) {
            errorImageShown = true;
            imageView.setImage(ImageSource.resource(errorImageRes));
        }
        // The bar is hidden even when no error image is configured (errorImageRes 0).
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }
}
