/*
 * Operator and target fields with matching nick fields, all nullable and starting null.
 */
package com.melrinix.voicecall.bean

data class LantaRenEnterExitData(
  var opeNick: String? = null,
  var tarNick: MutableList<String>?=null,
  var operator: String? = null,
  var target: MutableList<String>?=null,
)
