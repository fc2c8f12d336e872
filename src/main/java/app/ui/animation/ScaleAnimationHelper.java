/*
 * Scales the animator's view between zero and full size over 200 ms, with reset() collapsing it
 * vertically at its top edge.
 */
package app.ui.animation;

import app.animator.ViewAnimator;

public final class ScaleAnimationHelper extends ViewAnimator {

    @Override
    public void hide() {
        view.animate()
            .scaleY(0)
            .scaleY(0)
            .setDuration(200)
            .start();
    }

    @Override
    public void show() {
        // Animates both axes to full size over 200 ms, starting from whatever scale the view
        // currently has.
        view.animate()
            .scaleX(1)
            .scaleY(1)
            .setDuration(200)
            .start();
    }

    @Override
    public void reset() {
        // Collapsed against the top edge, so showing grows the view downwards.
        view.setScaleY(0);
        view.setPivotY(0);
    }
}
