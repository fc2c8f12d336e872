/*
 * Immutable record of one image's file name, path, data string, width, height, size and optional
 * orientation, with value-based equals, hashCode and toString over all seven fields. copy and
 * copy$default make changed versions, and the componentN methods give positional access in
 * constructor order. Two sets of getters return the same fields under different names.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 *  文件名
 *  文件路径
 *  宽
 *  高
 *  大小
 *  文件数据
 *  旋转信息
 */
public final class ImageInfo {
    @Nullable
    public final String fileName;
    @Nullable
    public final String filePath;
    @Nullable
    public final String fileData;
    public final int width;
    public final int height;
    public final int size;
    /**
     * Boxed so that a missing orientation is null, which equals treats as distinct from any
     * number, including 0.
     */
    @Nullable
    public final Integer orientation;

    /**
     * Stores the arguments as given, with no range or null checks, so null strings and any int
     * values are kept exactly as passed.
     */
    public ImageInfo(@Nullable String fileName, @Nullable String filePath, @Nullable String fileData, int width, int height, int size, @Nullable Integer orientation) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileData = fileData;
        this.width = width;
        this.height = height;
        this.size = size;
        this.orientation = orientation;
    }

    /**
     * Each set mask bit keeps this instance's field instead of the argument, in constructor order:
     * 1 fileName, 2 filePath, 4 fileData, 8 width, 0x10 height, 0x20 size, 0x40 orientation.
     * Example: mask 0x18 = 8 + 16 keeps width and height and takes the other five fields from the
     * arguments.
     */
    public static /* synthetic */ ImageInfo copy$default(ImageInfo imageInfo, String fileName, String filePath, String fileData, int width, int height, int size, Integer orientation, int mask, Object obj) {
        if ((mask & 1) != 0) {
            fileName = imageInfo.fileName;
        }
        if ((mask & 2) != 0) {
            filePath = imageInfo.filePath;
        }
        if ((mask & 4) != 0) {
            fileData = imageInfo.fileData;
        }
        if ((mask & 8) != 0) {
            width = imageInfo.width;
        }
        if ((mask & 0x10) != 0) {
            height = imageInfo.height;
        }
        if ((mask & 0x20) != 0) {
            size = imageInfo.size;
        }
        if ((mask & 0x40) != 0) {
            orientation = imageInfo.orientation;
        }
        return imageInfo.copy(fileName, filePath, fileData, width, height, size, orientation);
    }

    /**
     * Positional accessors in constructor order, used for destructuring; component6 and component7
     * further down continue the sequence with size and orientation.
     */
    @Nullable
    public final String component1() {
        return this.fileName;
    }

    @Nullable
    public final String component2() {
        return this.filePath;
    }

    @Nullable
    public final String component3() {
        return this.fileData;
    }

    public final int component4() {
        return this.width;
    }

    public final int component5() {
        return this.height;
    }

    /**
     * Compares all seven fields; Intrinsics.areEqual lets two nulls match, while null and a
     * non-null value differ.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) obj;
        if (!Intrinsics.areEqual(this.fileName, imageInfo.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, imageInfo.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileData, imageInfo.fileData)) {
            return false;
        }
        if (this.width != imageInfo.width) {
            return false;
        }
        if (this.height != imageInfo.height) {
            return false;
        }
        if (this.size != imageInfo.size) {
            return false;
        }
        return Intrinsics.areEqual(this.orientation, imageInfo.orientation);
    }

    public final int component6() {
        return this.size;
    }

    @Nullable
    public final Integer component7() {
        return this.orientation;
    }

    @NotNull
    public final ImageInfo copy(@Nullable String fileName, @Nullable String filePath, @Nullable String fileData, int width, int height, int size, @Nullable Integer orientation) {
        return new ImageInfo(fileName, filePath, fileData, width, height, size, orientation);
    }

    public int hashCode() {
        // Null strings and a null orientation add 0; each step multiplies the running sum by 31
        // before adding the next field, in the same field order equals uses, so equal objects hash
        // equally.
        int result = (this.fileName == null ? 0 : this.fileName.hashCode()) * 31;
        result = (result + (this.filePath == null ? 0 : this.filePath.hashCode())) * 31;
        result = ((((result + (this.fileData == null ? 0 : this.fileData.hashCode())) * 31 + Integer.hashCode(this.width)) * 31
                + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.size)) * 31;
        return result + (this.orientation != null ? this.orientation.hashCode() : 0);
    }

    @Nullable
    public final String getFileData() {
        return this.fileData;
    }

    @Nullable
    public final String getFileName() {
        return this.fileName;
    }

    @Nullable
    public final String getFilePath() {
        return this.filePath;
    }

    public final int getHeight() {
        return this.height;
    }

    @Nullable
    public final Integer getOrientation() {
        return this.orientation;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getWidth() {
        return this.width;
    }

    @NotNull
    public String toString() {
        return "ImageInfo(fileName=" + this.fileName + ", filePath=" + this.filePath + ", fileData=" + this.fileData + ", width=" + this.width + ", height=" + this.height
                + ", size=" + this.size + ", orientation=" + this.orientation + ")";
    }

    // The names the Kotlin upload callers read (info.fileNameString, widthValue, heightValue, orientationValue).
    @Nullable
    public final String getFileNameString() {
        return this.fileName;
    }

    public final int getWidthValue() {
        return this.width;
    }

    public final int getHeightValue() {
        return this.height;
    }

    @Nullable
    public final Integer getOrientationValue() {
        return this.orientation;
    }
}
