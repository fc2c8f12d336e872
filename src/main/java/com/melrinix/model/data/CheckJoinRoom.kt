package com.melrinix.model.data

import j.j0_2
import u30.b0_2

/**
 * Both fields are nullable, so canJoin has three states, not two.
 */
@b0_2
@j0_2
data class CheckJoinRoom(val canJoin: Boolean?, val reason: String?)
