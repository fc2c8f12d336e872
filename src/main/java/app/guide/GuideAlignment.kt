package app.guide

/**
 * Where a guide's content stands beside its anchor: a side (Top, Bottom, Left, ...) and, through of(),
 * how it lines up along that side (Start, Center, End).
 */
class GuideAlignment private constructor(val side: Int, val along: Int) {

    fun of(along: GuideAlignment) = GuideAlignment(side, along.side)

    companion object {
        @JvmField val Top = GuideAlignment(0, 0)
        @JvmField val Bottom = GuideAlignment(1, 0)
        @JvmField val Left = GuideAlignment(2, 0)
        @JvmField val Start = GuideAlignment(3, 0)
        @JvmField val End = GuideAlignment(4, 0)
        @JvmField val Center = GuideAlignment(5, 0)
    }
}
