package com.melrinix.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import c10.o2_2;

import c20.a_2;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final a_2<o2_2> action;

    public AnimationEndListener(a_2<o2_2> action) {
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null action is allowed; the end of the animation is then ignored.
        a_2<o2_2> function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
