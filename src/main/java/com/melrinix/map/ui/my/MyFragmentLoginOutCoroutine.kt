/*
 * Emits an empty string on the bus channel keyed key_login_out.
 */
package com.melrinix.map.ui.my

import com.melrinix.command.utils.Bus

suspend fun loginOutCoroutine() {
    Bus.with<String>("key_login_out").suspendEmit("")
}
