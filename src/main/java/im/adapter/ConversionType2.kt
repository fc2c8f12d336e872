package im.adapter

/** The tools of a chat screen's "more" panel. */
enum class ConversionType2(val value: Int) {
    GALLERY(0),
    SPACE_CARD(1),
}
