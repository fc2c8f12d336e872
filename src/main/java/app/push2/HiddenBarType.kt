package app.push2

/** Which system bars a dialog hides while it shows; NORMAL hides none. */
enum class HiddenBarType {
    All,
    STATUS_BARS,
    NAVIGATION,
    CAPTION_BAR,
    NORMAL
}
