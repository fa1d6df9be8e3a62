package jp.co.norretra.norretra_plus.presentation.listener;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks, so an anonymous subclass overrides only the one it
 * needs (e.g. onAnimationStart or onAnimationEnd).
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    /**
     * All three callbacks are empty, so a repeating animation reaches onAnimationRepeat here and
     * nothing happens unless a subclass overrides it.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
