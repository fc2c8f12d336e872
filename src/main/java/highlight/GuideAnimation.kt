package highlight

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/** How a guide's view moves while it is shown: Pulse grows and shrinks, Bounce moves up and down. */
enum class GuideAnimation {
    Pulse, Bounce;

    object Factory {
        fun create(kind: GuideAnimation): Animation = when (kind) {
            Pulse -> ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            Bounce -> TranslateAnimation(0f, 0f, 0f, -12f)
        }.apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }
}
