/*
 * Bundles a speaker ripple color string with two integer appearance values.
 */
package com.melrinix.voicecall.bean

data class CardItem(
    // 扬声器光圈颜色
    var rippleColor: String,

    // 头像背景框
    var background: Int,

    // 语音悬浮窗
    var floatingWindow: Int
) {

}
