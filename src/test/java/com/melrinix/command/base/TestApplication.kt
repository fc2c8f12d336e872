package com.melrinix.command.base

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.platform.app.InstrumentationRegistry
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

/**
 * The app's Application base as the tests run it until MyApplication is in the build: it sets up the
 * shared instance, SpUtils and MMKV the way MyApplication does (initSdks).
 */
class TestApplication : BaseApplication(), TestLifecycleApplication {
    /** The activities of this test not yet destroyed. */
    private val live = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        initSdks()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { live += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { live -= activity }
        })
    }

    override fun getAppTypeId(): Int = 0

    override fun isDebugMode(): Boolean = true

    override fun getAppKey(): String = "test"

    override fun getChannelName(): String = "test"

    override fun getThemeResId(): Int = com.elvobex.space.R.mipmap.app_icon

    override fun getLayoutResId(): Int = com.elvobex.space.R.string.app_label

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * Destroys the screens the test left open: one left resumed keeps collecting the app's shared
     * flows (Unity's answers, the Bus, IM) and would act on a later test's events in this JVM.
     */
    override fun afterTest(method: Method) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        live.reversed().forEach { activity ->
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState
            runCatching {
                shadowOf(Looper.getMainLooper()).runPaused {
                    if (state == null || state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
                    if (state == null || state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
                    instrumentation.callActivityOnDestroy(activity)
                }
            }
        }
        live.clear()
    }
}
