package im.adapter

/** The tools of a chat screen's "more" panel. */
enum class MessageMoreType(val value: Int) {
    GALLERY(0),
    SPACE_CARD(1),
}
