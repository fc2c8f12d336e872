package com.melrinix.map.ui.my

/** The personal-performance start and end (the navigator bar hidden, then shown), as the page calls them. */
object MyPerformanceMonitor {
    suspend fun startPerformanceCoroutine() = com.melrinix.map.ui.my.startPerformanceCoroutine()

    suspend fun endPerformanceCoroutine() = com.melrinix.map.ui.my.endPerformanceCoroutine()
}
