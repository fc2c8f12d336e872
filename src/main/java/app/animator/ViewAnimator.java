package app.animator;

import android.view.View;

/** A view's show and hide animation (ScaleAnimationHelper): reset sets its start state on the view. */
public abstract class ViewAnimator {
    public View view;

    public abstract void show();

    public abstract void hide();

    public abstract void reset();
}
