/*
 * Gives each string key one shared event channel and delivers posted values to lifecycle-bound
 * listeners. with() finds or lazily creates an EventBus in busMap, register() collects its flow in
 * the owner's lifecycleScope, and emit() sends from a GlobalScope coroutine on the main
 * dispatcher. Values sent while nobody collects are not kept. On an owner's destruction, a bus
 * with no collector left removes itself from busMap.
 */
package com.melrinix.command.utils

import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.media.Logger
import java.util.concurrent.ConcurrentHashMap

@Keep
object Bus {
    /**
     * App启动
     */
    const val KEY_APP_START = "key_app_start"

    const val KEY_LOGIN = "key_login"
    const val KEY_LOGIN_SUCCESS = "key_login_success"
    const val KEY_BECOME_MUTUAL = "key_become_mutual"
    const val KEY_LOGIN_API = "key_login_api"
    const val KEY_LOGIN_OUT = "key_login_out"
    const val KEY_ACCOUNT_EXIT = "key_account_exit"
    const val KEY_REFRESH_VOICE_ROOM_LIST = "key_refresh_voice_room_list"
    const val KEY_LOCATION = "key_location"
    const val KEY_TEENAGER_MODEL = "key_teenager_model"

    const val KEY_RELATION_CHANGED: String = "key_relation_changed"
    const val KEY_REFRESH_HOME: String = "key_refresh_home"

    class EventBus<T> constructor(private val key: String) : DefaultLifecycleObserver {
        /**
         * Created with no replay and no extra buffer, so an emission waits until every current
         * collector has taken the value.
         */
        private val eventFlow: MutableSharedFlow<T> = MutableSharedFlow()
        /**
         * Holds only the most recently launched emit coroutine; earlier ones can no longer be
         * cancelled from here.
         */
        private var job: Job? = null

        /***
         * 发予消息
         * @param result T 泛型类
         */
        fun emit(result: T) {
            // Returns at once from any thread; the actual flow emission runs later on the main
            // dispatcher.
            job = GlobalScope.launch(Dispatchers.Main) { eventFlow.emit(result) }
        }

        suspend fun suspendEmit(result: T) {
            eventFlow.emit(result)
        }

        fun register(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
            lifecycleOwner.lifecycle.addObserver(this)
            // Each call starts its own collector, so registering twice delivers every value twice;
            // collection stops when the owner's lifecycleScope is cancelled.
            lifecycleOwner.lifecycleScope.launch { eventFlow.collect(ActionSubscriber(action, this@EventBus)) }
        }

        /** emit under the name the app's senders use. */
        fun post(result: T) = emit(result)

        /** register, under the name the screens call it by. */
        fun observe(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) = register(lifecycleOwner, action)

        fun tryEmit(result: T) {
            // With no buffer, tryEmit fails whenever a collector would have to be waited for, and
            // the value then goes through emit's coroutine instead.
            if (!eventFlow.tryEmit(result)) emit(result)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Logger.instance.info(String.format("Bus onDestroy: %s", key))
            owner.lifecycle.removeObserver(this)
            // Any owner's destruction runs this check; if another collector remains, the bus and
            // its last job are kept.
            if (eventFlow.subscriptionCount.value <= 0) {
                job?.cancel()
                job = null
                busMap.remove(key)
            }
        }

        /**
         * Wraps a listener so that an exception it throws is logged with the bus key instead of
         * ending the collecting coroutine.
         */
        private class ActionSubscriber<T>(private val actionFun: (t: T) -> Unit, private val bus: EventBus<T>) :
            FlowCollector<T> {

            override suspend fun emit(value: T) {
                try {
                    actionFun(value)
                } catch (e: Exception) {
                    Log.e(TAG, String.format("KEY:%s---ERROR:%s", bus.key, e.toString()))
                }
            }
        }
    }

    @Synchronized
    fun <T> with(key: String): EventBus<T> {
        // Unchecked cast: a bus created for one type is returned as whatever type this caller asks
        // for.
        var bus = busMap[key] as EventBus<T>?
        if (bus == null) {
            Logger.instance.info(String.format("Bus create: %s", key))
            bus = EventBus(key)
            busMap[key] = bus
        }
        return bus
    }

    /** The key's bus when the caller names no type: the same instance, values of any type. */
    @JvmName("withAny")
    fun with(key: String): EventBus<Any?> = with<Any?>(key)

    private val busMap = ConcurrentHashMap<String, EventBus<*>>()
    private const val TAG = "BUS"
}
