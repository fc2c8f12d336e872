/*
 * Picks the crop rectangle for each grayscale frame and hands it to a subclass's decodeRegion,
 * between ImageAnalyzer, which supplies the frames, and the reader-specific decoders. Settings are
 * copied out of the DecodeConfig once, in the constructor. With no config, the default hints and
 * the field defaults below apply.
 */
package app.barcode;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

import java.util.Map;

public abstract class DecoderBase extends ImageAnalyzer {
    public DecodeConfig config;
    public float cropRatio = 0.8f;
    public boolean tryHarder = true;
    public int offsetX = 0;
    public int offsetY = 0;
    public Map<DecodeHintType, ?> hints;

    public DecoderBase(@Nullable DecodeConfig config) {
        this.config = config;

        if (config != null) {
            this.hints = config.getHints();
            // Multi-decode in the config turns on the second-binarizer retry, because
            // ReaderDecoder and ZxingDecoder read tryHarder to decide on that pass.
            this.tryHarder = config.isMultiDecode();
            this.cropRatio = config.getAreaRectRatio();
            this.offsetX = config.getAreaRectHorizontalOffset();
            this.offsetY = config.getAreaRectVerticalOffset();
        } else {
            this.hints = DecodeFormatManager.DEFAULT_HINTS;
        }
    }

    @Nullable
    @Override
    public Result decodeFrame(byte[] grayBytes, int imgWidth, int imgHeight) {
        // A null config skips both the full-area and the analyze-rectangle choices and goes
        // straight to the centered square.
        if (config != null) {
            if (config.isFullAreaScan()) {
                return decodeRegion(grayBytes, imgWidth, imgHeight, 0, 0, imgWidth, imgHeight);
            } else {
                Rect roi = config.getAnalyzeAreaRect();

                if (roi != null) {
                    return decodeRegion(grayBytes, imgWidth, imgHeight, roi.left, roi.top, roi.width(), roi.height());
                }
            }
        }

        // This is also reached when the analyze rectangle is null. For a 1280x720 frame and ratio
        // 0.8, size = 576, left = 352 and top = 72, and then the offsets are added without
        // clamping.
        int size = (int) (Math.min(imgWidth, imgHeight) * cropRatio);
        int left = (imgWidth - size) / 2 + offsetX;
        int top = (imgHeight - size) / 2 + offsetY;
        return decodeRegion(grayBytes, imgWidth, imgHeight, left, top, size, size);
    }

    @Nullable
    public abstract Result decodeRegion(byte[] grayBytes, int imgWidth, int imgHeight, int left, int top, int width, int height);
}
