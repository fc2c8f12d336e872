package com.melrinix.model.data

import j.j0_2

/**
 * The two fields are independently nullable, so isShow can be true while screenView is null.
 */
@j0_2
data class AppSplashViewData(
    val isShow: Boolean?,
    val screenView: SplashViewData?,
)
