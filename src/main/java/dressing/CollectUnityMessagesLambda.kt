package dressing

import app.unity.bridge.UnityBridge

/**
 * View-layer bridge action extracted from DressingFragment.onViewCreated.
 *
 * Collects the UnityResponse flow from [UnityBridge] and dispatches each emitted response to the appropriate handler.
 */
internal class CollectUnityMessagesLambda(private val fragment: DressingFragment) {
    /**
     * Each invocation attaches a new collector. It suspends until the response flow completes or
     * the caller is cancelled.
     */
    suspend operator fun invoke() {
        UnityBridge.responseFlow.collect(UnityResponseCollector(fragment))
    }
}
