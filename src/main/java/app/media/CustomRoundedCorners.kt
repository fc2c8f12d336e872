/*
 * Glide bitmap transformation that rounds each of the four corners with its own radius. The disk
 * cache key, equals and hashCode all depend on the same four radii, so Glide treats two instances
 * as the same transformation only when all radii match.
 */
package app.media

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

class CustomRoundedCorners(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomRight: Float,
    private val bottomLeft: Float,
) : BitmapTransformation(){
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)

        // The 16-byte buffer holds four 4-byte floats in a fixed order, so swapping two radii
        // changes the key.
        val radiusData = ByteBuffer.allocate(16).apply {
            putFloat(topLeft)
            putFloat(topRight)
            putFloat(bottomRight)
            putFloat(bottomLeft)
        }

        messageDigest.update(radiusData.array())
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // outWidth and outHeight are not used; the corners are rounded on the bitmap as it
        // arrives.
        return TransformationUtils.roundedCorners(
            pool,
            toTransform,
            topLeft,
            topRight,
            bottomRight,
            bottomLeft
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        other as CustomRoundedCorners
        return (topLeft == other.topLeft &&
                topRight == other.topRight &&
                bottomRight == other.bottomRight &&
                bottomLeft == other.bottomLeft)
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return result
    }

    companion object {
        /**
         * ID is fed into the cache key before the radii, keeping keys of this transformation apart
         * from other transformations.
         */
        const val ID = "com.melrinix.command.utils.CustomRoundedCorners"
        @JvmField
        val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
