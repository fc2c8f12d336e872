/*
 * Decodes, scales, rotates, JPEG-encodes and saves bitmaps, and copies images into the shared
 * picture collection. optimizeForUpload chains the pieces: it reads only the bounds, picks a
 * power-of-two sample size with calculateInSampleSize, decodes, shrinks further with scaleBitmap,
 * then hands the bitmap to compressToSizeLimit before writing a cache file. Methods taking a
 * recycle flag recycle the bitmap after encoding when it is true, so the caller must not use it
 * again. saveToGallery loads through Glide and writes through MediaStore on the IO dispatcher.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.IntRange
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object BitmapUtils {

    /**
     * Halves both sides each pass and doubles the sample size only while at least one halved side
     * is still at or above reqSize. Example: 4000x3000 with reqSize 1280 halves to 2000x1500 (size
     * becomes 2), then to 1000x750 (both below, stop), returning 2. A 0x0 input returns 1 for a
     * positive reqSize.
     */
    fun calculateInSampleSize(width: Int, height: Int, reqSize: Int): Int {
        var inSampleSize = 1
        var _w = width
        var _h = height
        while (true) {
            _w /= 2
            _h /= 2
            if (_w < reqSize && _h < reqSize) break
            inSampleSize *= 2
        }
        return inSampleSize
    }

    /**
     * Returns null for a null or zero-sized bitmap; recycling happens only after the bytes are
     * copied out.
     */
    fun compressToJpeg(
        bitmap: Bitmap?,
        @IntRange(from = 0L, to = 100L) quality: Int,
        recycle: Boolean
    ): ByteArray? {
        if (isBitmapEmpty(bitmap)) return null
        val os = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, quality, os)
        val result = os.toByteArray()
        if (recycle && bitmap?.isRecycled != true) bitmap?.recycle()
        return result
    }

    /** JPEG bytes of the bitmap at full quality (an empty array for an empty bitmap), as the share SDKs take thumbnails. */
    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap, recycle: Boolean): ByteArray = compressToJpeg(bitmap, 100, recycle) ?: ByteArray(0)

    /**
     * Quality 90 is tried first and kept when it fits in maxSize bytes. Otherwise quality 0 is
     * probed; if even that is not below maxSize, the quality-0 bytes are returned over budget,
     * else a binary search over 0 to 100 looks for the highest quality that fits. A null or
     * zero-sized bitmap, or a maxSize of zero or less, gives an empty array, which
     * optimizeForUpload treats as failure.
     */
    fun compressToSizeLimit(bitmap: Bitmap?, maxSize: Long, recycle: Boolean): ByteArray {
        if (bitmap == null) return ByteArray(0)
        if (isBitmapEmpty(bitmap) || maxSize <= 0) return ByteArray(0)
        val h = bitmap.height
        val w = bitmap.width
        Logger.debug(msg = "压缩的图片的宽高: $w;$h")
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos) // 质量压缩到90
        val bytesOfImage: ByteArray
        if (baos.size() > maxSize) {
            baos.reset()
            // Quality 0 gives the smallest output, so it decides whether any quality can meet the
            // limit.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos)
            if (baos.size() < maxSize) {
                // 二分查找满足大小限制的质量
                var max = 100
                var min = 0
                var mid = 0
                while (min < max) {
                    // Each probe re-encodes the whole bitmap; the first probe is quality 50, and
                    // about seven probes settle the 0 to 100 range.
                    mid = (min + max) / 2
                    baos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, mid, baos)
                    val size = baos.size().toLong()
                    if (size == maxSize) {
                        break
                    } else if (size > maxSize) {
                        max = mid - 1
                    } else {
                        min = mid + 1
                    }
                }
                // max == mid - 1 only when the final probe was too large, so the buffer holds
                // oversized bytes and is re-encoded at min - 1, the last quality that fit (or 0,
                // which fit above). When the last probe fit or matched maxSize exactly, its bytes
                // are already in the buffer.
                if (max == mid - 1) {
                    baos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, maxOf(min - 1, 0), baos)
                }
            }
            bytesOfImage = baos.toByteArray()
        } else {
            bytesOfImage = baos.toByteArray()
        }
        if (recycle && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        return bytesOfImage
    }

    /**
     * 删除原有的图片文件，并重新创建
     * @param file 操作的图片文件
     * @return true成功，false失败
     */
    fun recreateFile(file: File?): Boolean {
        if (file == null) return false
        if (file.exists() && !file.delete()) return false
        // A file with no parent, such as a bare relative name, makes ensureDirectory return false,
        // so the method fails before createNewFile.
        val exists = ensureDirectory(file.parentFile)
        if (!exists) return false
        try {
            return file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 确保文件夹存在，不存在时候就创建
     *
     */
    fun ensureDirectory(file: File?): Boolean {
        // An existing path counts only if it is a directory; a regular file of that name gives
        // false and is left in place. mkdirs also creates missing ancestors.
        return file != null && (if (file.exists()) file.isDirectory else file.mkdirs())
    }

    /**
     * 确保文件夹存在，不存在时候就创建
     * @param dirPath 文件夹路径
     * @return true存在，false不存在
     */
    fun ensureDirectoryPath(dirPath: String?): Boolean {
        return !dirPath.isNullOrEmpty() && ensureDirectory(File(dirPath))
    }

    /**
     * 将图片文件转换成位图Bitmap
     *
     */
    fun decodeFile(file: File?): Bitmap? {
        // BitmapFactory returns null both for a missing path and for data it cannot decode.
        return if (file == null) null
        else BitmapFactory.decodeFile(file.absolutePath)
    }

    /**
     * Bitmap判空
     * @param bitmap Bitmap
     * @return true=空，false=不为空
     */
    fun isBitmapEmpty(bitmap: Bitmap?): Boolean {
        return bitmap == null || bitmap.width == 0 || bitmap.height == 0
    }

    /**
     * 上传前统一处理图片压缩：缩放 -> 质量压缩 -> 输出到缓存目录。
     *
     * @param context 上下文
     * @param filePath 原始图片路径（本地）
     * @param maxSize 最大边长（像素）
     * @param maxBytes 最大输出字节数
     * @param cacheSubDir 缓存子目录名
     * @return 压缩后的缓存文件和缩放后的宽高（Triple）
     */

    fun optimizeForUpload(
        context: Context,
        filePath: String,
        maxSize: Int = 1280,
        maxBytes: Long = 512000L,
        cacheSubDir: String = "compressed_image",
    ): Triple<File, Int, Int>? {
        val sourceFile = File(filePath)
        if (!sourceFile.exists() || sourceFile.length() <= 0) return null
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
            // allocated; a file that is not an image leaves them non-positive, caught by the
            // checks below.
            BitmapFactory.decodeFile(filePath, options)
            val originalWidth = options.outWidth
            if (originalWidth <= 0) return null
            val originalHeight = options.outHeight
            if (originalHeight <= 0) return null
            options.inSampleSize = calculateInSampleSize(originalWidth, originalHeight, maxSize)
            options.inJustDecodeBounds = false
            // RGB_565 uses two bytes per pixel and drops alpha, halving memory against ARGB_8888;
            // JPEG output has no alpha anyway.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            val decoded = BitmapFactory.decodeFile(filePath, options) ?: return null
            val scaled = scaleBitmap(decoded, maxSize, maxSize) ?: return null
            // scaleBitmap returns its input when no resize is needed, so the decoded bitmap is
            // recycled only when a new one was made.
            if (scaled !== decoded && !decoded.isRecycled) {
                decoded.recycle()
            }
            // Width and height are read here because compressToSizeLimit recycles scaled.
            val width = scaled.width
            val height = scaled.height
            val bytes = compressToSizeLimit(scaled, maxBytes, true)
            if (bytes.isEmpty()) return null
            val dir = File(context.cacheDir, cacheSubDir).apply {
                if (!exists()) mkdirs()
            }
            // The current millis plus the hash of the source name give repeated uploads of the
            // same file distinct cache files.
            val cachedFile = File(dir, "img_${System.currentTimeMillis()}_${sourceFile.name.hashCode()}.jpg")
            cachedFile.outputStream().use { it.write(bytes) }
            Triple(cachedFile, width, height)
        } catch (e: Exception) {
            Log.e("BitmapUtils", "optimizeForUpload failed: ${e.message}")
            null
        }
    }

    /**
     * 旋转图片
     * @param bitmap 操作的图片
     * @param rotateAngle 角度，顺时针
     * @return 旋转之后的位图
     */
    fun rotateBitmap(bitmap: Bitmap, width: Int, height: Int, rotateAngle: Int): Bitmap {
        // Only 90, 180 and 270 rotate; any other angle applies no rotation. Rotating about the
        // centre through createBitmap sizes the result to the rotated bounds, so 90 or 270 turns
        // 400x300 into 300x400.
        val m = Matrix()
        m.postRotate(
            when (rotateAngle) {
                90 -> 90f
                180 -> 180f
                270 -> 270f
                else -> 0f
            },
            bitmap.width / 2f,
            bitmap.height / 2f
        )
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
    }

    /**
     * 保存图片
     * @param bitmap 图片
     * @param file 保存的文件，如果他的父目录为创建，则会创建
     * @param format 保存的格式
     * @param quality 图片质量（当format==PNG时，该参数无效）
     * @param recycle 是否回收，回收：写入后就会回收位图
     */
    fun saveBitmap(
        bitmap: Bitmap?, file: File, format: Bitmap.CompressFormat?,
        quality: Int, recycle: Boolean
    ): Boolean {
        if (bitmap == null || isBitmapEmpty(bitmap)) {
            Log.e("ImageUtils", "bitmap is empty.")
            return false
        }
        if (bitmap.isRecycled) {
            Log.e("ImageUtils", "bitmap is recycled.")
            return false
        }
        // The target is deleted and recreated first, so an existing file is lost even if encoding
        // then fails.
        if (!recreateFile(file)) {
            Log.e("ImageUtils", "create or delete file <$file> failed.")
            return false
        }
        var result = false
        var os: OutputStream? = null
        try {
            os = BufferedOutputStream(FileOutputStream(file))
            // A null format leaves result false; with recycle true the bitmap is recycled whether
            // or not compress succeeded.
            if (format != null && bitmap.compress(format, quality, os)) {
                result = true
            }
            if (recycle && !bitmap.isRecycled) bitmap.recycle()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 保存图片到系统相册（Android Q+ 支持 MediaStore）
     *
     * @param context 上下文（建议传 ApplicationContext）
     * @param imageUrl 图片地址（URL / 本地文件 path / Uri string）
     * @param folder 相册子文件夹名（例如 "/Calnozo"）
     * @return true=成功（或提交请求成功），false=失败
     */
    suspend fun saveToGallery(
        context: Context,
        imageUrl: String,
        folder: String = "/Calnozo"
    ): Boolean = withContext(Dispatchers.IO) {
        try {
            // 1) 下载图片为 Bitmap（会在协程里执行，不阻塞主线程）
            val request = Glide.with(context.applicationContext)
                .asBitmap()
                .load(imageUrl)
                .submit()
            // get blocks until Glide finishes loading, which is why this runs on Dispatchers.IO; a
            // load failure throws into the outer catch and gives false.
            val bitmap = request.get()

            // 2) 保存到 MediaStore
            val filename = "IMG_${System.currentTimeMillis()}.jpg"
            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, filename)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // folder is appended directly to the Pictures directory name, so it needs its own
                // leading slash to become a subfolder.
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + folder
                )
                // IS_PENDING 1 keeps the entry hidden from other apps until it is set back to 0
                // after writing.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }

            val uri: Uri? =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            if (uri == null) {
                return@withContext false
            }

            // written is non-null exactly when openOutputStream returned a stream, because use
            // yields flush's Unit whatever compress returned.
            val written = try {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream)
                    outputStream.flush()
                }
            } catch (ex: Exception) {
                // 保存过程中出现异常，尝试删除记录以清理
                resolver.delete(uri, null, null)
                throw ex
            }
            if (written != null) {
                // 标记保存完成（Android Q+ 有效）
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
                // The request is cleared only on this success path.
                Glide.with(context.applicationContext).clear(request)

                return@withContext true
            }
            // 无法打开输出流，删除记录
            resolver.delete(uri, null, null)
            return@withContext false
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }
    }

    /**
     * Downscales only, keeping the aspect ratio and returning origin itself when no branch
     * applies. A landscape image wider than newWidth gets that width; for 3000x2000 with 1280 the
     * height is 1280 / 1.5 = 853. A portrait image taller than newHeight gets newHeight and a
     * proportional width; a square larger than newHeight becomes newWidth by newHeight.
     */
    fun scaleBitmap(origin: Bitmap?, newWidth: Int = 2560, newHeight: Int = 2560): Bitmap? {
        if (origin == null) {
            return null
        }
        val h = origin.height
        val w = origin.width
        Logger.debug(msg = "图片的原始宽高: $w;$h")

        // 判断原图是否应该压缩
        var bitmap: Bitmap = origin

        if (w > newWidth && w > h) {
            // 缩放图片的尺寸
            bitmap = Bitmap.createScaledBitmap(
                origin, newWidth,
                (newWidth / (w.toFloat() / h)).toInt(), true
            )
        } else if (h > newHeight && h > w) {
            bitmap = Bitmap.createScaledBitmap(
                origin, (w.toFloat() / h * newHeight).toInt(),
                newHeight, true
            )
        } else if (h == w) {
            if (h > newHeight) {
                bitmap = Bitmap.createScaledBitmap(
                    origin, newWidth, newHeight, true
                )
            }
        }
        return bitmap
    }
}
