package app.push2

import androidx.core.graphics.Insets

/** The system bar insets last published by a screen that pads itself by them (BaseVDFragment.useWindowInsets). */
object InsetsHolder {
    var insets: Insets = Insets.NONE
}
