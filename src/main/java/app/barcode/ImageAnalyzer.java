/*
 * Turns each camera frame into NV21 bytes in a pooled buffer, rotates the luma plane of portrait
 * frames, calls decodeFrame and reports to the listener. The pool and the allocation flag are
 * shared across calls. After a failed decode the buffer goes back to the pool. After a success the
 * buffer goes to the listener with the result, and the flag is cleared so the next frame allocates
 * a fresh buffer.
 */
package app.barcode;

import com.king.camera.scan.analyze.Analyzer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.google.zxing.Result;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.util.ImageUtils;

public abstract class ImageAnalyzer implements Analyzer<Result> {
    public final Queue<byte[]> bufferPool = new ConcurrentLinkedQueue<>();//对象池
    public final AtomicBoolean bufferAllocated = new AtomicBoolean(false);

    @Override
    public void analyze(@NonNull ImageProxy image, @NonNull Analyzer.OnAnalyzeListener<Result> listener) {
        //在图像分析中，图像是分析的输入
        if (!bufferAllocated.get()) {
            // For 640x480 frames, size = 307200 and the buffer holds 307200 + 153600 = 460800
            // bytes.
            int size = image.getWidth() * image.getHeight();
            //计算YUV格式的图像数据所需的字节数。YUV格式由亮度和色度信号组成。在这种格式中，亮度信号占据每个像素的一个字节，而色度信号占据每两个像素的一个字节
            byte[] buffer = new byte[size + size / 4 * 2];
            bufferPool.add(buffer);//字节数组对象池
            //表示已经分配了一块至少能够容纳一张YUV格式图像数据的内存空间，准备好图像分析。
            bufferAllocated.set(true);
        }
        //这个byte[]不一定是空的
        byte[] frameData = bufferPool.poll();
        // When the pool is empty the frame is dropped, and neither listener method is called.
        if (frameData == null) {
            return;
        }

        try {
            //0,90,180,270
            int rotationDegree = image.getImageInfo().getRotationDegrees();
            int imgWidth = image.getWidth();
            int imgHeight = image.getHeight();

            ImageUtils.yuv_420_888toNv21(image, frameData);//将图像中的YUV信息提取为byte[]

            Result result;

            if (rotationDegree == 90 || rotationDegree == 270) {
                // 顺时针旋转90度后再识别
                byte[] rotatedData = new byte[frameData.length];
                for (int y = 0; y < imgHeight; y++) {
                    for (int x = 0; x < imgWidth; x++) {
                        // Only the first width*height bytes (luma) are moved, and the chroma part
                        // of rotatedData stays zero. Pixel (x, y) lands at row x, column imgHeight
                        // - 1 - y, of an image imgHeight wide.
                        rotatedData[x * imgHeight + imgHeight - y - 1] = frameData[x + y * imgWidth];
                    }
                }
                // Width and height are passed swapped to match the rotated layout, so a configured
                // analyze rectangle is read in rotated coordinates.
                result = decodeFrame(rotatedData, imgHeight, imgWidth);
            } else {
                result = decodeFrame(frameData, imgWidth, imgHeight);
            }

            if (result != null) {
                FrameMetadata info = new FrameMetadata(imgWidth, imgHeight, rotationDegree);
                // 重置状态，让bufferAllocated在下一次图像分析时重新进行内存分配
                bufferAllocated.set(false);
                // The unrotated frameData goes out with the original size and rotation, and it is
                // not put back into the pool.
                AnalyzeResult<Result> success = new AnalyzeResult<>(frameData, 17, info, result);
                listener.onSuccess(success);
            } else {
                //将这个frameData存入到缓存池中
                bufferPool.add(frameData);
                listener.onFailure(null);
            }
        } catch (Exception ex) {
            // On any exception the buffer is returned and failure is reported, just as for an
            // empty decode.
            bufferPool.add(frameData);
            listener.onFailure(null);
        }
    }

    @Nullable
    public abstract Result decodeFrame(byte[] grayBytes, int imgWidth, int imgHeight);
}
