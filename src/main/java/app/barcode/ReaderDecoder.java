/*
 * Decodes a crop of a luminance frame with one ZXing Reader that the subclass supplies through
 * createReader. decodeRegion first tries the crop as it is. When the config allows, it then tries
 * a copy rotated 90 degrees clockwise, and then an inverted copy of the original crop. Each
 * attempt goes through decodeWith with its own multi-decode flag. Any exception, including a crop
 * that does not fit the image, ends in null, and the reader is reset after every region.
 */
package app.barcode;

import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.king.logx.LogX;

import com.king.zxing.DecodeConfig;

import java.util.Map;

import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

public abstract class ReaderDecoder extends DecoderBase {
    /**
     * Built once during construction and reused for every frame.
     */
    public Reader reader;

    public ReaderDecoder(@Nullable Map<DecodeHintType, Object> hints) {
        this(new DecodeConfig().setHints(hints));
    }

    public ReaderDecoder(@Nullable DecodeConfig config) {
        super(config);
        // createReader runs before the subclass's field initializers and constructor body, so an
        // override must not rely on subclass fields.
        initReader();
    }

    @Nullable
    @Override
    public Result decodeRegion(byte[] grayBytes, int imgWidth, int imgHeight, int left, int top, int width, int height) {
        // With no reader the region is skipped and null is returned.
        if (this.reader != null) {
            Result result = null;

            try {
                long start = System.currentTimeMillis();
                LuminanceSource source = new PlanarYUVLuminanceSource(grayBytes, imgWidth, imgHeight, left, top, width, height, false);
                result = decodeWith(source, tryHarder);
                if (result == null && config != null) {
                    if (config.isSupportVerticalCode()) {
                        //竖屏
                        byte[] rotatedData = new byte[grayBytes.length];
                        for (int y = 0; y < imgHeight; y++) {
                            for (int x = 0; x < imgWidth; x++) {
                                rotatedData[x * imgHeight + imgHeight - y - 1] = grayBytes[x + y * imgWidth];
                            }
                        }
                        // Image size, left/top and crop size are mapped together so the crop
                        // rectangle is rotated with the image.
                        int tmp = imgWidth;
                        imgWidth = imgHeight;
                        imgHeight = tmp;
                        tmp = top;
                        top = left;
                        // Traced for a 640x480 image with crop left 100, top 50, width 300, height
                        // 200. The rotated image is 480x640, and the crop becomes left 480 - 50 -
                        // 200 = 230, top 100, width 200, height 300. The old height is used here
                        // because width and height are swapped only afterward.
                        left = imgWidth - tmp - height;

                        tmp = width;
                        width = height;
                        height = tmp;

                        LuminanceSource rotatedSource = new PlanarYUVLuminanceSource(rotatedData, imgWidth, imgHeight, left, top, width, height, false);
                        result = decodeWith(rotatedSource, config.isSupportVerticalCodeMultiDecode());
                    }

                    if (result == null) {
                        if (config.isSupportLuminanceInvert()) {
                            // This inverts the first, unrotated crop, because source still holds
                            // it.
                            source = source.invert();
                            result = decodeWith(source, config.isSupportLuminanceInvertMultiDecode());
                        }
                    }
                }

                if (result != null) {
                    long pastTime = System.currentTimeMillis() - start;
                    LogX.d("Found barcode in " + pastTime + " ms");
                }
            } catch (Exception ignored) {

            } finally {
                // Runs on success, on failure and on exceptions, so no reader state carries into
                // the next region.
                reader.reset();
            }
            return result;
        }
        return null;
    }

    /**
     * Tries HybridBinarizer first, and tries GlobalHistogramBinarizer on the same source only when tryHarder is set and nothing was
     * found. Any decode exception counts as no result.
     */
    public final Result decodeWith(LuminanceSource source, boolean tryHarder) {
        Result result = null;
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // The hints copied in DecoderBase are passed with every decode call.
            result = reader.decode(binaryBitmap, hints);
        } catch (Exception ex) {
        }

        if (tryHarder && null == result) {
            try {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                result = reader.decode(binaryBitmap, hints);
            } catch (Exception ex) {
            }
        }
        return result;
    }

    public abstract Reader createReader();

    public final void initReader() {
        reader = createReader();
    }
}
