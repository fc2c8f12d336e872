/*
 * Delegates to the fragment's awaitUnityResult and suspends until that call completes.
 */
package com.melrinix.map.ui.home

suspend fun initialLoadAction(fragment: HomeFragment) {
    HomeFragment.awaitUnityResult(fragment)
}
