package app.ui.loopview

/** Told the index of the item a LoopView settles on. */
fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
