/*
 * Suspends while collecting roomEvents into a RoomEventCollector bound to this fragment.
 */
package lantaren

internal suspend fun LantaRenFragment.roomObserverLaunch() {
    roomViewModel.roomEvents().collect(RoomEventCollector(this))
}
