// Stand-in for Matisse, which no registry serves: limits on what may be picked (smallest width and
// height in px, largest size in bytes).
package com.zhihu.matisse.filter;

public class Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public Filter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    /** Whether a file of this size and these pixel dimensions may be picked. */
    public boolean accepts(long size, int width, int height) {
        return size <= maxSize && (width <= 0 || width >= minWidth) && (height <= 0 || height >= minHeight);
    }
}
