package testing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * The app's shadow in every test (robolectric.properties): as Robolectric ends a test (it terminates the app),
 * it destroys the screens the test left open: one left resumed keeps collecting the app's shared flows
 * (Unity's answers, the Bus, IM) and would act on a later test's events in this JVM.
 */
@Implements(Application::class)
class ClosingAppShadow : ShadowApplication() {
    @Implementation
    protected fun onTerminate() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val live = Stage.values().filter { it != Stage.PRE_ON_CREATE && it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
        live.forEach { activity ->
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState
            runCatching {
                shadowOf(Looper.getMainLooper()).runPaused {
                    if (state == null || state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
                    if (state == null || state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
                    instrumentation.callActivityOnDestroy(activity)
                }
            }
        }
    }
}
