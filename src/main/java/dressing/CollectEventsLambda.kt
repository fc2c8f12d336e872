package dressing

/**
 * Collects the view model's [AvatarEvent] flow and dispatches emissions to type-specific handlers.
 */
internal class CollectEventsLambda(private val fragment: DressingFragment) {
    /**
     * Suspends while collecting. It returns only when the flow completes, and ends when the
     * calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.viewModel.eventFlow.collect(DressingEventCollector(fragment))
    }
}
