package dressing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View-layer bridge action that sets up event collection on onViewCreated.
 */
internal class ViewCreatedLambda(private val fragment: DressingFragment) {
    operator fun invoke(scope: CoroutineScope) {
        // Each collect runs in its own launch, so the two suspending collections do not block each
        // other. Both stop when the scope is cancelled.
        scope.launch { CollectEventsLambda(fragment).invoke() }

        scope.launch { CollectUnityMessagesLambda(fragment).invoke() }
    }
}
