// Stand-in for Matisse, which no registry serves: the media types a picker can offer, known by file
// extension.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    AVI("video/avi", "avi");

    private final String mimeTypeName;
    private final Set<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    /** True when the path's extension is one of this type's. */
    public boolean matches(String path) {
        int dot = path != null ? path.lastIndexOf('.') : -1;
        return dot >= 0 && extensions.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    public static Set<MimeType> allTypes() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> imageTypes() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> videoTypes() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI);
    }

    public static Set<MimeType> ofImage() {
        return imageTypes();
    }
}
