package ui.message

/** The actions the long-press popup of a message offers. */
enum class MessageAction {
    Revoke,
    Delete,
    Copy,
    Forward,
    Report,
}
