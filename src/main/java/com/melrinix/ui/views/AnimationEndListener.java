/*
 * Wraps a Kotlin no-argument function as an Android animator listener, so the function runs when
 * an animation ends; a null function is skipped.
 */
package com.melrinix.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final Function0<Unit> action;

    public AnimationEndListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
