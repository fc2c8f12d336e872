package com.elvobex.space

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *       Dispatchers.Main 是主线程调度器
 *       Dispatchers.IO 是 IO 线程调度器
 *       Dispatchers.Default 是 默认线程，CPU线程
 *
 *       主协程上下库 CoroutineContext = EmptyCoroutineContext + Dispatchers.Main = Dispatchers.Main
 *       IO 协程上下文 CoroutineContext = EmptyCoroutineContext + Dispatchers.IO = Dispatchers.IO
 *       Default 协程上下文 CoroutineContext = EmptyCoroutineContext + Dispatchers.Default = Dispatchers.Default
 */
internal fun MainActivity.OnCreateLaunchScope(scope: CoroutineScope, activity: MainActivity) {
    // Each collect suspends indefinitely, so both need their own coroutine, or the second would
    // never start.
    scope.launch(Dispatchers.Main) {
        CollectUiStateJob(activity)
    }
    // With no dispatcher given, this coroutine uses the scope's own context.
    scope.launch {
        CollectDialogEventsJob(activity)
    }

}
