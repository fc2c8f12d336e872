package app.garratia

/**
 * The voice-room screen as LantaRenHelper reaches it (its roomId and closeRoom), while
 * lantaren.LantaRenFragment is still out of the build: LantaRenHelper and the shell's
 * FragmentPausedCallback/FragmentResumedCallback import this under the fragment's names,
 * nothing implements it, so no room screen is found. When LantaRenFragment comes in, their
 * imports go back to `lantaren.LantaRenFragment` / `app.cybeza.BaseLantaRenFragment` and this
 * file goes.
 */
interface RoomScreen {
    var roomId: String?
    fun closeRoom(fromEvent: Boolean = false, killed: Boolean = false)
    /** BaseLantaRenFragment's minimising to the floating window (FragmentPausedCallback). */
    fun showLantaRenWindow(view: Int? = null)
}
