package com.elvobex.space

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.media.InputFilters
import app.garratia.LantaRenHelper
import java.lang.reflect.Proxy

/**
 * Created callbacks and the others not listed below go to a no-op proxy. Pause and resume instead
 * set the in-app navigation flag and register fragment callbacks.
 */
class ActivityLifecycleProxy(private val application: MyApplication)
    : Application.ActivityLifecycleCallbacks {

    /**
     * A dynamic proxy that implements the callback interface and sends every call to the given
     * handler.
     */
    private val delegate: Application.ActivityLifecycleCallbacks =
        Proxy.newProxyInstance(
            Application.ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf(Application.ActivityLifecycleCallbacks::class.java),
            // No-op handler for the callbacks that are only forwarded
            InputFilters.getNoOpHandler()
        ) as Application.ActivityLifecycleCallbacks

    private val pausedCallbacks = HashMap<Activity, FragmentManager.FragmentLifecycleCallbacks>()
    private val resumedCallbacks = HashMap<Activity, FragmentManager.FragmentLifecycleCallbacks>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        delegate.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        pausedCallbacks.remove(activity)
        resumedCallbacks.remove(activity)
        delegate.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Mark that user is NOT actively navigating within the app
        LantaRenHelper.isNavigatingInApp = false
        
        // Registration errors are swallowed so the pause callback always completes.
        try {
            when (activity) {
                is FragmentActivity -> {
                    // Recursive registration also covers child fragments; each pause replaces the
                    // previous callback.
                    val callback = FragmentPausedCallback(activity, application)
                    pausedCallbacks.put(activity, callback)?.let { activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(callback, true)
                }
            }

        } catch (ignore: Exception) {

        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Mark that user IS actively navigating within the app
        LantaRenHelper.isNavigatingInApp = true
        
        try {
            when (activity) {
                is FragmentActivity -> {
                    // Recursive registration, as on pause; each resume replaces the previous callback.
                    val callback = FragmentResumedCallback(activity)
                    resumedCallbacks.put(activity, callback)?.let { activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                        callback,
                        true
                    )
                }
            }
        } catch (ignore: Exception) {
            // discard
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        delegate.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        delegate.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        delegate.onActivityStopped(activity)
    }
}
