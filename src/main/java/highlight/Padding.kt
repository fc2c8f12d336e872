package highlight

/** Space in pixels between a highlighted anchor and the guide's own view. */
data class Padding(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)
