/*
 * Orders friends by the character code of their pinyin initial. '#' maps to Int.MAX_VALUE so it
 * sorts last, and compareValues puts a null initial first.
 */
package com.garvidor.netease_im_ui.ui.im.friend

import com.melrinix.model.im.IMFriend

class FirstPinyinComparator : Comparator<IMFriend> {
    override fun compare(o1: IMFriend, o2: IMFriend): Int {
        val pinyin1 = when (o1.firstPinyin) {
            '#' -> Int.MAX_VALUE
            else -> o1.firstPinyin?.code
        }
        val pinyin2 = when (o2.firstPinyin) {
            '#' -> Int.MAX_VALUE
            else -> o2.firstPinyin?.code
        }
        return compareValues(pinyin1, pinyin2)
    }
}
