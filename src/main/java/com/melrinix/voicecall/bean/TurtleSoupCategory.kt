/*
 * Pairs a required color string with an optional name that defaults to null.
 */
package com.melrinix.voicecall.bean

data class TurtleSoupCategory(
    var color: String,
    var name: String? = null,
)
