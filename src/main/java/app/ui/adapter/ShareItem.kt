package app.ui.adapter

/**
 * Data class representing a single share option item.
 *
 * This class encapsulates the necessary information for each sharing option,
 * including its display image resource ID, the text title to be shown,
 * and the [ShareType] enum that identifies the sharing platform or channel.
 *
 * @property imageRes The integer resource identifier for the icon image of the share option.
 * @property title The title of the share option.
 * @property type The [ShareType] enum that represents the type of share action associated with this item.
 */
data class ShareItem(
    val imageRes: Int,
    val title: String,
    val type: ShareType,
) {
    /**
     * Equality compares the same three fields as hashCode, so equal items always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShareItem

        if (imageRes != other.imageRes) return false
        if (title != other.title) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // The fields are combined as 31 × previous + next, giving the same result as a data-class
        // hash over the three fields.
        var result = imageRes
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
