package social

/** What the more-actions sheet (SocialMoreDialog) is opened on; it decides which rows show. */
enum class SocialMoreType {
    MyComment,
    Comment,
    MyMessage,
    Message,
    OnlyDelete,
    SpaceOwner,
    MyNote,
    Note,
    None,
}

/** The row picked in the more-actions sheet. */
enum class SocialAction {
    TOP,
    REPORT,
    DELETE,
    SHARE,
}
