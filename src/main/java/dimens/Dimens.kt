package dimens

import view.util.DimenUtils

/** dp to pixels, as the guide callers write it: px(40f) for a float size, pxInt(10) for a whole one. */
fun px(dp: Float): Float = DimenUtils.dipToPx(dp)

fun pxInt(dp: Int): Int = DimenUtils.dp(dp)
