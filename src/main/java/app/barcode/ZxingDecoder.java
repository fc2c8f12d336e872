/*
 * Runs the same crop, rotate and invert sequence as ReaderDecoder, but with a MultiFormatReader it
 * owns directly. Its hints are set at the start of each region so that decodeWithState reuses them
 * for every attempt. The no-argument constructor passes a null config, which leaves the default
 * hints and skips the vertical and inverted retries. A hints map is wrapped in a new DecodeConfig,
 * so those retries then depend on that config's flags.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.king.logx.LogX;

import com.king.zxing.DecodeConfig;

import java.util.Map;

import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

public class ZxingDecoder extends DecoderBase {
    /**
     * Created in the constructor, so decodeRegion uses it without a null check.
     */
    public MultiFormatReader reader;

    public ZxingDecoder() {
        this((DecodeConfig) null);
    }


    public ZxingDecoder(@Nullable Map<DecodeHintType, Object> hints) {
        this(new DecodeConfig().setHints(hints));
    }

    public ZxingDecoder(@Nullable DecodeConfig config) {
        super(config);

        initReader();
    }

    private void initReader() {
        reader = new MultiFormatReader();
    }

    @Nullable
    @Override
    public Result decodeRegion(byte[] grayBytes, int imgWidth, int imgHeight, int left, int top, int width, int height) {
        Result result = null;
        try {
            long start = System.currentTimeMillis();
            // decodeWithState takes no hints, so they must be set here before the first attempt.
            reader.setHints(hints);
            LuminanceSource source = new PlanarYUVLuminanceSource(grayBytes, imgWidth, imgHeight, left, top, width, height, false);

            result = decodeWith(source, tryHarder);

            if (result == null && config != null) {
                if (config.isSupportVerticalCode()) {
                    //尝试竖屏识别
                    byte[] rotatedData = new byte[grayBytes.length];
                    for (int y = 0; y < imgHeight; y++) {
                        for (int x = 0; x < imgWidth; x++) {
                            rotatedData[x * imgHeight + imgHeight - y - 1] = grayBytes[x + y * imgWidth];
                        }
                    }
                    int tmp = imgWidth;
                    imgWidth = imgHeight;
                    imgHeight = tmp;
                    tmp = top;
                    top = left;
                    // Here the origin coordinates are simply swapped. With a 640x480 image and
                    // crop left 100, top 50, width 300, height 200, the crop in the rotated
                    // 480x640 image becomes left 50, top 100, width 200, height 300.
                    left = tmp;

                    tmp = width;
                    width = height;
                    height = tmp;

                    LuminanceSource rotatedSource = new PlanarYUVLuminanceSource(rotatedData, imgWidth, imgHeight, left, top, width, height, false);
                    result = decodeWith(rotatedSource, config.isSupportVerticalCodeMultiDecode());
                }

                if (result == null && config.isSupportLuminanceInvert()) {
                    source = source.invert();
                    // The inversion uses the original, unrotated crop, which source still holds.
                    result = decodeWith(source, config.isSupportLuminanceInvertMultiDecode());
                }
            }

            if (result != null) {
                long pastTime = System.currentTimeMillis() - start;
                LogX.d("Found barcode in " + pastTime + " ms");
            }
        } catch (Exception ignored) {

        } finally {
            // Resets the reader whether decoding succeeded, found nothing or threw.
            reader.reset();
        }

        return result;
    }

    /**
     * Tries HybridBinarizer first, and tries GlobalHistogramBinarizer only when tryHarder is set and nothing was found. Exceptions
     * from the reader mean no result.
     */
    private Result decodeWith(LuminanceSource source, boolean tryHarder) {
        Result result = null;
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // decodeWithState relies on the hints set in decodeRegion rather than taking them
            // again.
            result = reader.decodeWithState(binaryBitmap);
        } catch (Exception ex) {
        }

        if (tryHarder && null == result) {
            try {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                result = reader.decodeWithState(binaryBitmap);
            } catch (Exception ex) {
            }
        }
        return result;
    }

}
