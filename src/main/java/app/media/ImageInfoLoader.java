package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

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
public final class ImageInfoLoader {

    @NotNull
    public static final ImageInfoLoader instance = new ImageInfoLoader();

    /**
     * Reads the first row for the uri and never throws for a failed query: any exception is
     * printed and the defaults, null strings and zeros, are returned.
     */
    @NotNull
    public final ImageInfo queryImageInfo(@NotNull Context context, @NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Every column here must be known to the uri's provider; an unknown one makes the query or
        // getColumnIndexOrThrow throw, and the method then returns all defaults.
        String[] IMAGE_PROJECTION = new String[]{
                MediaStore.Images.Media.DATA, // 图片路径
                MediaStore.Images.Media.DISPLAY_NAME, // 文件名
                MediaStore.Images.Media.RELATIVE_PATH, // 相对路径
                MediaStore.Images.Media.ORIENTATION, // 旋转角度
                MediaStore.Images.Media.WIDTH, // 图片宽度
                MediaStore.Images.Media.HEIGHT, // 图片高度
                MediaStore.Images.Media.SIZE
        };

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String displayName = null;
        String data = null;
        String filePath = null;
        int with = 0;
        int height = 0;
        int orientation = 0;
        int size = 0;
        try {

            // Mask 12 sets bits 4 and 8, so throwable becomes null and priority 3; the tag given
            // here is kept.
            Logger.instance.printlnWithDefaults(Logger.instance,
                    "SocialPublishMessageDialog",
                    "query",
                    null,
                    0,
                    12,
                    null);
            cursor = contentResolver.query(uri,
                    IMAGE_PROJECTION, null, null, null);
            // A null cursor or no rows leaves every value at its default. Only the first row is
            // read.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int displayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
                int filePathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH);
                int orientationIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION);
                int heightIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT);
                int withIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH);
                int sizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE);

                // data is read before the inner try, so a failure after it keeps data and resets
                // the rest.
                data = cursor.getString(columnIndex);
                try {
                    displayName = cursor.getString(displayNameIndex);
                    filePath = cursor.getString(filePathIndex);
                    with = cursor.getInt(withIndex);
                    height = cursor.getInt(heightIndex);
                    orientation = cursor.getInt(orientationIndex);
                    size = cursor.getInt(sizeIndex);
                } catch (Exception e) {
                    // 读取失败时只保留 data，其余信息清空
                    displayName = null;
                    filePath = null;
                    with = 0;
                    height = 0;
                    orientation = 0;
                    size = 0;
                    // Rethrown to the outer catch, which only prints it; the caller then gets
                    // ImageInfo(null, null, data, 0, 0, 0, 0).
                    throw e;
                }
                // Mask 13 also sets bit 1, so the null tag is replaced by the default tag.
                Logger.instance.printlnWithDefaults(Logger.instance,
                        null,
                        "data = " + data,
                        null,
                        0,
                        13,
                        null);
                Logger.instance.printlnWithDefaults(Logger.instance,
                        null,
                        "displayName = " + displayName,
                        null,
                        0,
                        13,
                        null);
                Logger.instance.printlnWithDefaults(Logger.instance,
                        null,
                        "filePath = " + filePath,
                        null,
                        0,
                        13,
                        null);
                Logger.instance.printlnWithDefaults(Logger.instance,
                        null,
                        "orientation = " + orientation,
                        null,
                        0,
                        13,
                        null);
                Logger.instance.printlnWithDefaults(Logger.instance,
                        null,
                        "with = " + with,
                        null,
                        0,
                        13,
                        null);
                Logger.instance.printlnWithDefaults(Logger.instance,
                        null,
                        "height = " + height,
                        null,
                        0,
                        13,
                        null);
            }
            Logger.instance.printlnWithDefaults(Logger.instance,
                    "SocialPublishMessageDialog",
                    "query finish",
                    null,
                    0,
                    12,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on every path, including the rethrown failure.
            if (cursor != null) {
                cursor.close();
            }
        }

        return new ImageInfo(
                displayName,
                filePath,
                data,
                with,
                height,
                size,
                orientation
        );
    }
}
