package lantaren

/**
 * After the owner blacklists a user, moves that user out of the room; the server's kick event
 * tells them.
 */
fun LantaRenViewModel.notifyBlacklisted(roomId: String, userId: String) = removeRoomUsers(roomId, userId)
