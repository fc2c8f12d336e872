/*
 * Image loader for an XPopup image viewer that fetches each image through Glide into a File
 * callback and then picks how to show it from its pixel size. With bigImage false each page is a
 * zoomable PhotoView, and files beyond twice the screen size are decoded down first. With bigImage
 * true each page is a SubsamplingScaleImageView given the file URI plus a screen-sized preview
 * bitmap, and ImageLoadListener takes its load events. A snapshot view tagged with the same
 * position is copied in first as a placeholder, and errorImageRes is shown from the n callback
 * that receives an error drawable.
 */
package app.imageviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.OnMatrixChangedListener;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

import popup.callback.ImageLoader;

public class GlideImageLoader implements ImageLoader {
    /**
     * Drawable resource id for the error image; the no-argument constructor leaves it 0, which
     * ImageLoadListener treats as no error image.
     */
    public int errorImageRes;
    /**
     * Chooses the SubsamplingScaleImageView path in createView and the file-decoding path in
     * loadImage; false unless the two-argument constructor sets it.
     */
    public boolean bigImage;

    public GlideImageLoader() {
    }

    public GlideImageLoader(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public GlideImageLoader(boolean bigImage, int errorImageRes) {
        this(errorImageRes);
        this.bigImage = bigImage;
    }

    @Override
    public void loadImage(@NonNull Object uri, @NonNull final PhotoView imageView, @Nullable ImageView snapshot) {
        if (bigImage) {
            // newDrawable gives the PhotoView a separate Drawable rather than the snapshot's own
            // object; if getConstantState returns null the exception is caught and the view keeps
            // what it had.
            if (snapshot != null && snapshot.getDrawable() != null) {
                try {
                    imageView.setImageDrawable(snapshot.getDrawable().getConstantState().newDrawable());
                } catch (Exception ignored) {
                }
            }

            Glide.with(imageView).E().load(uri).into(new ScrollListener() {

                @Override
                public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                    super.onResourceReady(resource, transition);
                    int exifOrientation = ImageHelper.getExifOrientation(resource.getAbsolutePath());
                    int screenWidth = ImageHelper.getScreenWidth(imageView.getContext());
                    int screenHeight = ImageHelper.getScreenHeight(imageView.getContext());
                    int[] imageSize = ImageHelper.getImageSize(resource);
                    // Files wider or taller than the screen are decoded subsampled to screen
                    // bounds and rotated by their EXIF orientation around half the original size;
                    // for example 4000x3000 on a 1080x2340 screen takes this branch, while smaller
                    // files reload through Glide at their exact size.
                    if (imageSize[0] > screenWidth || imageSize[1] > screenHeight) {
                        Bitmap bitmap = ImageHelper.decodeSampledBitmap(resource, screenWidth, screenHeight);
                        imageView.setImageBitmap(ImageHelper.rotateBitmap(bitmap, exifOrientation, (float) imageSize[0] / 2, (float) imageSize[1] / 2));
                    } else {
                        Glide.with(imageView).load(resource).apply((new RequestOptions()).override(imageSize[0], imageSize[1])).into(imageView);
                    }
                }

                @Override
                public void n(Drawable errorDrawable) {
                    super.n(errorDrawable);
                }
            });

        } else {
            // Without bigImage the URI goes straight into the view with no File step.
            Glide.with(imageView).load(uri).A0(Integer.MIN_VALUE).into(imageView);
        }
    }

    /**
     * Builds the page view for one position, shows the progress bar, and starts a Glide File load
     * whose callbacks fill the view and hide the bar.
     */
    @Override
    public View createView(final int position, @NonNull final Object uri, @NonNull final ImageViewerPopupView popupView, @Nullable final PhotoView snapshot, @NonNull final ProgressBar bindProgressBar) {
        bindProgressBar.setVisibility(View.VISIBLE);
        final int realPosition = position;
        final View target = this.bigImage ? createSubsamplingView(popupView, bindProgressBar, realPosition) : this.createPhotoView(popupView, snapshot, realPosition);
        final Context context = target.getContext();
        // snapshot.getTag() is cast to Integer and unboxed, so a snapshot with a drawable must
        // carry an Integer position tag; only the page matching that tag gets the placeholder.
        if (snapshot != null && snapshot.getDrawable() != null && ((Integer) snapshot.getTag()) == realPosition) {
            if (target instanceof PhotoView) {
                try {
                    ((PhotoView) target).setImageDrawable(snapshot.getDrawable().getConstantState().newDrawable());
                } catch (Exception ignored) {
                }
            } else {
                // SubsamplingScaleImageView takes an ImageSource rather than a Drawable, so a
                // Bitmap taken from the snapshot view is wrapped with ImageSource.bitmap.
                Bitmap bitmap = ImageHelper.getBitmapFromView(snapshot);
                ((SubsamplingScaleImageView) target).setImage(ImageSource.bitmap(bitmap));
            }
        }

        Glide.with(target).E().load(uri).into(new ScrollListener() {

            @Override
            public void n(Drawable errorDrawable) {
                // Given an error drawable, hides the bar and shows errorImageRes instead; the
                // PhotoView is also made non-zoomable.
                super.n(errorDrawable);
                bindProgressBar.setVisibility(View.GONE);
                if (target instanceof PhotoView) {
                    ((PhotoView) target).setImageResource(GlideImageLoader.this.errorImageRes);
                    ((PhotoView) target).setZoomable(false);
                } else {
                    ((SubsamplingScaleImageView) target).setImage(ImageSource.resource(GlideImageLoader.this.errorImageRes));
                }

            }

            @Override
            public void onResourceReady(@NonNull File resource, Transition<? super File> transition) {
                super.onResourceReady(resource, transition);
                // The PhotoView limits are twice the screen size, e.g. 2160x4680 on a 1080x2340
                // screen.
                int largeWidth = ImageHelper.getScreenWidth(context) * 2;
                int largeHeight = ImageHelper.getScreenHeight(context) * 2;
                int[] imageSize = ImageHelper.getImageSize(resource);
                int exifOrientation = ImageHelper.getExifOrientation(resource.getAbsolutePath());
                Bitmap bitmap;
                if (target instanceof PhotoView) {
                    // This path hides the bar itself and re-enables the zoom that createPhotoView
                    // turned off.
                    bindProgressBar.setVisibility(View.GONE);
                    ((PhotoView) target).setZoomable(true);
                    // Within both limits the file loads at its own size; for example 3000x5000 on
                    // a 1080x2340 screen exceeds 2160x4680 and is first decoded as a subsampled
                    // bitmap.
                    if (imageSize[0] <= largeWidth && imageSize[1] <= largeHeight) {
                        Glide.with(target).load(resource).apply((new RequestOptions()).x(GlideImageLoader.this.errorImageRes).override(imageSize[0], imageSize[1])).into((PhotoView) target);
                    } else {
                        bitmap = ImageHelper.decodeSampledBitmap(resource, largeWidth, largeHeight);
                        Glide.with(target).load(bitmap).apply((new RequestOptions()).x(GlideImageLoader.this.errorImageRes).override(imageSize[0], imageSize[1])).into((PhotoView) target);
                    }
                } else {
                    // An image relatively taller than the screen counts as a long image
                    boolean isLongImg = (float) imageSize[1] * 1.0F / (float) imageSize[0] > (float) ImageHelper.getScreenHeight(context) * 1.0F / (float) ImageHelper.getScreenWidth(context);
                    // For example a 1000x5000 image has ratio 5.0, above 2340/1080 ≈ 2.17, so it
                    // counts as long and starts at the top; a 4000x3000 photo (0.75) is centered
                    // inside instead.
                    if (isLongImg) {
                        ((SubsamplingScaleImageView) target).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                    } else {
                        ((SubsamplingScaleImageView) target).setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                    }

                    ((SubsamplingScaleImageView) target).setOrientation(exifOrientation);
                    ((SubsamplingScaleImageView) target).setOnImageEventListener(new ImageLoadListener((SubsamplingScaleImageView) target, bindProgressBar, GlideImageLoader.this.errorImageRes, isLongImg));
                    // The full file is passed by URI with its pixel dimensions, and a screen-sized
                    // subsampled bitmap goes in as the preview image.
                    bitmap = ImageHelper.decodeSampledBitmap(resource, ImageHelper.getScreenWidth(context), ImageHelper.getScreenHeight(context));
                    ((SubsamplingScaleImageView) target).setImage(ImageSource.uri(Uri.fromFile(resource)).dimensions(imageSize[0], imageSize[1]), ImageSource.cachedBitmap(bitmap));
                }

            }
        });
        return target;
    }

    /**
     * Builds the big-image page: a click dismisses the whole popup, and bindProgressBar is not
     * used here.
     */
    public final SubsamplingScaleImageView createSubsamplingView(final ImageViewerPopupView popupView, ProgressBar bindProgressBar, final int realPosition) {
        SubsamplingScaleImageView subsamplingScaleImageView = new SubsamplingScaleImageView(popupView.getContext());
        subsamplingScaleImageView.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                super.onCenterChanged(newCenter, origin);
            }
        });

        subsamplingScaleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

        // popupView.z is checked only once, at creation, so a value set later gives this view no
        // long-click listener.
        if (popupView.z != null) {
            subsamplingScaleImageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    popupView.z.a(popupView, realPosition);
                    // Returning false reports the long click as not consumed.
                    return false;
                }
            });
        }

        return subsamplingScaleImageView;
    }

    /**
     * Builds the normal page as a non-zoomable PhotoView; zoom is switched on only once the image
     * file arrives in createView. Click and long-click handling match createSubsamplingView.
     */
    public final PhotoView createPhotoView(final ImageViewerPopupView popupView, final PhotoView snapshot, final int realPosition) {
        PhotoView photoView = new PhotoView(popupView.getContext());
        photoView.setZoomable(false);
        photoView.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                // On each matrix change a fresh Matrix is passed from this view to the snapshot;
                // with no snapshot nothing happens.
                if (snapshot != null) {
                    Matrix m = new Matrix();
                    photoView.c(m);
                    snapshot.k(m);
                }
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupView.dismiss();
            }
        });

        if (popupView.z != null) {
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    popupView.z.a(popupView, realPosition);
                    return false;
                }
            });
        }

        return photoView;
    }

    /**
     * get() waits for the load, so the calling thread blocks until it finishes; any exception is
     * printed and turns into a null return, which callers must handle.
     */
    @Override
    public File resolveCacheFile(@NonNull Context context, @NonNull Object uri) {
        try {
            return Glide.with(context).E().load(uri).U1().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
