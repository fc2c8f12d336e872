/*
 * Holds an optional map from string keys to lists of HomeActivityData.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class AppHomePageModule(
    val module: Map<String, List<HomeActivityData>>?
)
