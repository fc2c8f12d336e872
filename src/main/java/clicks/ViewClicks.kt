package clicks

import android.view.View
import app.media.setDebouncedClick

/** A click listener that drops clicks within intervalMillis of the last accepted one. */
fun View.setOnDebounceClickListener(intervalMillis: Long = 500L, action: (View) -> Unit) =
    setDebouncedClick(intervalMillis, action)
