package com.melrinix.model.data

import j.j0_2

/**
 * Both the map and each key's list presence are optional, so callers must handle a null module.
 */
@j0_2
data class AppHomePageModule(
    val module: Map<String, List<HomeActivityData>>?
)
