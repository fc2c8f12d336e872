package app.im.message

/**
 * Whether the current user may send into a conversation, and if not, why. Single chats derive it
 * from the follow relation, team chats from membership, space channels always allow sending.
 */
enum class FriendRelation {
    OK,
    NOT_IN_TEAM,
    NOT_FRIEND,
    NOT_MESSAGE,
    NOT_FOLLOW,
    NOT_VALID,
}
