/*
 * Maps each room event to its wire name, and every name begins with "server:room:". The key is
 * private and can be read only through eventName(). Because the events are also told apart by
 * ordinal, inserting or reordering constants shifts the ordinals of every constant after that
 * point.
 */
package socket

/**
 * The room events the socket server sends, each under its event name (LantaRenSocketManager
 * matches an incoming name with [eventName]; LantaRenDataHandler tells the events apart by ordinal).
 */
enum class RoomEventType(private val key: String) {
    JOIN("server:room:user:join"),
    LEAVE("server:room:user:leave"),
    SEAT_INFO("server:room:mic:info"),
    CLOSE("server:room:close"),
    APPLY_ADD("server:room:mic:apply:add"),
    APPLY_REMOVE("server:room:mic:apply:remove"),
    APPLY_RESULT("server:room:mic:apply:result"),
    SEAT_REMOVE("server:room:mic:remove"),
    USER_MUTE("server:room:user:mute"),
    SEAT_LOCK("server:room:mic:lock"),
    UPDATE_INFO("server:room:info"),
    SEAT_INVITE("server:room:mic:invite"),
    SECURITY_RESULT("server:room:security"),
    GIFT_SEND("server:room:gift"),
    KICK_USER("server:room:user:kick"),
    TURTLE_SOUP_START("server:room:turtle:start"),
    TURTLE_SOUP_END("server:room:turtle:end"),
    TURTLE_SOUP_HINTS_UPDATE("server:room:turtle:hints"),
    /**
     * A name must match exactly, not by prefix: "server:room:turtle:hint" is the start of
     * "server:room:turtle:hints", so a prefix match would confuse TURTLE_SOUP_HINTS_PUBLISH with
     * TURTLE_SOUP_HINTS_UPDATE.
     */
    TURTLE_SOUP_HINTS_PUBLISH("server:room:turtle:hint"),
    GAME_START("server:room:game:start"),
    GAME_PLAYERS("server:room:game:players"),
    MIC_APPLY_MIC_CLEAR("server:room:mic:apply:clear"),
    ROOM_OWNER_TRANSFER("server:room:owner"),
    USER_WEALTH_UPGRADE("server:room:user:wealth"),
    ADMIN_CHANGE("server:room:admin"),
    TURTLE_SOUP_ENABLE("server:room:turtle:enable"),
    GAME_END("server:room:game:end"),
    NOTIFY("server:room:notify"),
    GRAB_SING("server:room:ixletec");

    /**
     * Returns the key unchanged. All the keys listed are distinct, so an exact match on a name
     * selects at most one constant.
     */
    fun eventName(): String = key
}
