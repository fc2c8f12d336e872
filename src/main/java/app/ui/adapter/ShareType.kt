package app.ui.adapter

/**
 * What is shared and where to: the share sheet's channels (WeChat, Moments, QQ, copy link, report,
 * to a QChat channel or a friend) and the IM cards a friend is sent (a user, a note, a voice room,
 * a web page).
 */
enum class ShareType {
    WeChat,
    WxCircle,
    QQ,
    CopyLink,
    Report,
    QChat,
    Friend,
    UserInfoCard,
    NoteCard,
    LantaRenCard,
    WebCard,
}

/** ShareType under the names the share sheet's callers pass it by. */
typealias ShareSource = ShareType
typealias ShareSourceType = ShareType
typealias ShareCardType = ShareType
