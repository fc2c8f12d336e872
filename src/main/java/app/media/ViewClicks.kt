package app.media

import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView

/*
 * The click and input helpers of ViewExtensionsKt as Kotlin extensions, the form their Kotlin
 * callers use; each hands on to the Java static.
 */

/**
 * Clicks within intervalMillis of the last accepted one are dropped. The listener is the trailing
 * lambda, or whichever of action, onClick and block the caller names.
 */
fun <T : View> T.setDebouncedClick(
    intervalMillis: Long = 500L,
    action: ((T) -> Unit)? = null,
    onClick: ((T) -> Unit)? = null,
    block: ((T) -> Unit)? = null
) = ViewExtensionsKt.setDebouncedClick(this, intervalMillis, action ?: onClick ?: block)

fun <T : View> T.setClickAction(action: (T) -> Unit) = ViewExtensionsKt.setClickAction(this, action)

fun <T : EditText> T.addMaxLengthWatcher(maxLength: Int, counterView: TextView?, action: (Editable) -> Unit = {}) =
    ViewExtensionsKt.addMaxLengthWatcher(this, maxLength, counterView, action)
