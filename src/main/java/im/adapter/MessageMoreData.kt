package im.adapter

data class MessageMoreData(
    val type: MessageMoreType,
    val name: String,
    val coverId: Int?,
    val cover: String?
) {

    /** The tool's number and label, as the Java adapters read them. */
    val typeValue: Int get() = type.value

    val nameValue: String get() = name

    /** The tool's local drawable, if any, and its cover url (ImMoreItemViewHolder's names). */
    val coverIdOrNull: Int? get() = coverId

    val coverAlias: String? get() = cover

    /**
     * Compares the same four fields as the generated data-class equality. The javaClass check
     * rejects any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MessageMoreData
        if (type != other.type) return false
        if (name != other.name) return false
        if (coverId != other.coverId) return false
        if (cover != other.cover) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        // coverId adds its own int value. A null coverId hashes like 0, but equals still tells the
        // two apart.
        result = 31 * result + (coverId ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        return result
    }
}
