package app.media.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

import com.zhihu.matisse.internal.entity.IncapableCause;

/**
 * Represents a filter that would be applied before an {@link Item} being selected.
 * You can implement a custom filter to define your own selection rules for media resources.
 */
public abstract class MediaFilter {

    /**
     * Upper bound for a size limit; Integer.MAX_VALUE bytes is roughly 2 GB.
     */
    public static final int MAX_SIZE = Integer.MAX_VALUE;
    public static final int MIN_SIZE = 0;
    /**
     * Bytes per kilobyte, e.g. 5 * KILOBYTE * KILOBYTE = 5,242,880 bytes.
     */
    public static final int KILOBYTE = 1024;

    /**
     * Return a set of MIME types to be filtered.
     *
     * @return MIME types to be filtered.
     */
    public abstract Set<MimeType> getFilters();

    /**
     * Filter method.
     *
     * @param context the context
     * @param item    the media resource to be filtered.
     * @return the cause that keeps the resource from being selected.
     */
    public abstract IncapableCause getIncapableCause(Context context, Item item);

    /**
     * Returns whether the item's content matches one of the MIME types from {@link #getFilters()}.
     */
    public boolean isAcceptable(Context context, Item item) {
        // Stops at the first matching type. An empty filter set means no item is acceptable.
        for (MimeType type : getFilters()) {
            if (type.checkType(context.getContentResolver(), item.getContentUri())) {
                return true;
            }
        }
        return false;
    }
}
