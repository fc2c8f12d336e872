package app.guide

/** Pixels that move a guide's content away from its anchor. */
data class GuideOffset(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
