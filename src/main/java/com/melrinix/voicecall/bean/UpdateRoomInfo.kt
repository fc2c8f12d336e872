/*
 * Mutable room fields, each nullable and null by default, so any subset can be set.
 */
package com.melrinix.voicecall.bean

data class UpdateRoomInfo(
    var roomId : String ?= null,
    var title : String?= null,
    var intro : String?= null,
    var announcement : String ?=null,
    var canJoin : Boolean ?=null,
    var onMap : Boolean ?= null,
    var directlyMic : Boolean ?= null ,
    var templateId : String ?= null ,
)
