package app.garratia

import app.core.AppConfig

/**
 * The play styles of a voice room (its gamePlay), the states of a mic seat, the codes the room
 * join answers with, and the H5 host of the room pages.
 */
class RoomStyle {

    enum class RoomStyleType(val value: String) {
        NORMAL_STYLE("PARTY"),
        SEA_TURTLE_SOUP("SEA_TURTLE_SOUP"),
        IXLETEC("IXLETEC"),
        CARDGAME("CARDGAME"),
        LIARTAVERN("LIARTAVERN"),
        SECRETBOMB("SECRETBOMB");

        fun value(): String = value

        fun styleValue(): String = value
    }

    /** A seat's status as the server gives it (RoomMicInfo.status). */
    enum class MicStatus(private val status: Int) {
        MIC_CLOSE(0),
        MIC_NORMAL(1),
        MIC_OPEN_PROHIBIT(2),
        MIC_CLOSE_PROHIBIT(3);

        fun value(): Int = status

        val code: Int get() = status
    }

    /** The room join's answer codes (the room screen reads them as LantaRenCode.ErrorCode). */
    enum class ErrorCode(val code: Int) {
        ROOM_NOT_EXISTS(2000001),
        USER_ALREADY_IN_ROOM(2000002),
        ROOM_JOIN_FORBIDDEN(2000003)
    }

    companion object {
        private val gameStyles = setOf(RoomStyleType.CARDGAME.value, RoomStyleType.LIARTAVERN.value, RoomStyleType.SECRETBOMB.value)

        /** The Unity card and party games, played from seats without applying. */
        @JvmStatic
        fun isGameStyle(style: String?): Boolean = style in gameStyles

        @JvmStatic
        fun isGame(style: String?): Boolean = isGameStyle(style)

        /** Whether the room plays a game whose state is queried on entering. */
        @JvmStatic
        fun isValidGamePlay(gamePlay: String?): Boolean = isGameStyle(gamePlay)

        @JvmStatic
        fun isListenerStyle(style: String?): Boolean = isGameStyle(style)

        @JvmStatic
        fun isFreeMicStyle(style: String?): Boolean = isGameStyle(style)

        /** The styles a room's turtle-soup game can't be switched on in (the owner's controls drop its item). */
        @JvmStatic
        fun supports(gamePlay: String?): Boolean =
            !(gamePlay == null || gamePlay == RoomStyleType.NORMAL_STYLE.value || gamePlay == RoomStyleType.SEA_TURTLE_SOUP.value)

        @JvmStatic
        fun testBaseUrl(): String = "https://api.test.example:30029"

        @JvmStatic
        fun releaseBaseUrl(): String = "https://h5.app.example"

        @JvmStatic
        fun getTestWebHost(): String = testBaseUrl()

        @JvmStatic
        fun getWebHost(): String = if (AppConfig.isDebugMode) testBaseUrl() else releaseBaseUrl()
    }
}

/** The join answers under the name LantaRenHelper reads them. */
typealias RoomJoinError = RoomStyle.ErrorCode

/** The seat states under the name LantaRenHelper reads them. */
typealias RoomMicStatus = RoomStyle.MicStatus
