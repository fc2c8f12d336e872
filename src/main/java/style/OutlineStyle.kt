package style

/** Marks the text views that draw their text with an outline stroke (OutlineTextView). */
interface OutlineStyle
