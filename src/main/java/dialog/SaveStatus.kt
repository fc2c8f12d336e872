package dialog

/** What the image sheet's rows report: save the image locally, or close. */
enum class SaveStatus {
    SAVE_LOCAL,
    CANCEL
}
