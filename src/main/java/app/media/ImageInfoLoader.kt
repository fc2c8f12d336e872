package app.media

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

/**
 * 根据图片媒体的 uri 地址，加载图片信息
 * - 文件名
 * - 文件路径
 * - 宽
 * - 高
 * - 大小
 * - 文件数据
 * - 旋转信息
 */
object ImageInfoLoader {

    @JvmField
    val instance: ImageInfoLoader = this

    /**
     * Reads the first row for the uri and never throws for a failed query: any exception is
     * printed and the defaults, null strings and zeros, are returned.
     */
    fun queryImageInfo(context: Context, uri: Uri): ImageInfo {
        // Every column here must be known to the uri's provider; an unknown one makes the query or
        // getColumnIndexOrThrow throw, and the method then returns all defaults.
        val IMAGE_PROJECTION = arrayOf(
            MediaStore.Images.Media.DATA, // 图片路径
            MediaStore.Images.Media.DISPLAY_NAME, // 文件名
            MediaStore.Images.Media.RELATIVE_PATH, // 相对路径
            MediaStore.Images.Media.ORIENTATION, // 旋转角度
            MediaStore.Images.Media.WIDTH, // 图片宽度
            MediaStore.Images.Media.HEIGHT, // 图片高度
            MediaStore.Images.Media.SIZE
        )
        var cursor: Cursor? = null
        var displayName: String? = null
        var data: String? = null
        var filePath: String? = null
        var with = 0
        var height = 0
        var orientation = 0
        var size = 0
        try {
            Logger.println("SocialPublishMessageDialog", "query")
            cursor = context.contentResolver.query(uri, IMAGE_PROJECTION, null, null, null)
            // A null cursor or no rows leaves every value at its default. Only the first row is
            // read.
            if (cursor != null && cursor.moveToFirst()) {
                // data is read before the inner try, so a failure after it keeps data and resets
                // the rest.
                data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                try {
                    displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH))
                    with = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH))
                    height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT))
                    orientation = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION))
                    size = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                } catch (e: Exception) {
                    // 读取失败时只保留 data，其余信息清空
                    displayName = null
                    filePath = null
                    with = 0
                    height = 0
                    orientation = 0
                    size = 0
                    // Rethrown to the outer catch, which only prints it; the caller then gets
                    // ImageInfo(null, null, data, 0, 0, 0, 0).
                    throw e
                }
                Logger.println(msg = "data = $data")
                Logger.println(msg = "displayName = $displayName")
                Logger.println(msg = "filePath = $filePath")
                Logger.println(msg = "orientation = $orientation")
                Logger.println(msg = "with = $with")
                Logger.println(msg = "height = $height")
            }
            Logger.println("SocialPublishMessageDialog", "query finish")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closes the cursor on every path, including the rethrown failure.
            cursor?.close()
        }
        return ImageInfo(displayName, filePath, data, with, height, size, orientation)
    }

    /** The same query, under the name some callers use. */
    fun getImageInfo(context: Context, uri: Uri): ImageInfo = queryImageInfo(context, uri)
}
