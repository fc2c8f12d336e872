package view.util

/*
 * dp to pixels as the Kotlin callers write it (7.dp, 6f.dp, 10.dpInt, dpToPx(35)), by the system
 * display metrics like DimenUtils.
 */

/** Whole pixels, rounded. */
val Int.dp: Int get() = DimenUtils.dp(this)

val Float.dp: Float get() = DimenUtils.dipToPx(this)

val Int.dpInt: Int get() = DimenUtils.dp(this)

fun dpToPx(dp: Int): Int = DimenUtils.dp(dp)
