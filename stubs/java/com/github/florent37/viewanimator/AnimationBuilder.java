// Stand-in for florent37 ViewAnimator's com.github.florent37.viewanimator.AnimationBuilder (library
// not served): the animations of a group of views within one step of a ViewAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects property animations for its views. duration, startDelay, onStart and onStop apply to
 * the whole step; andAnimate adds views to the same step, thenAnimate starts the next step.
 */
public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /**
     * Animates the views' alpha through the given values; one value animates from the current
     * alpha.
     */
    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder fadeIn() {
        return alpha(0f, 1f);
    }

    public AnimationBuilder fadeOut() {
        return alpha(1f, 0f);
    }

    /**
     * Grows the views by a tenth and back.
     */
    public AnimationBuilder pulse() {
        property("scaleX", 1f, 1.1f, 1f);
        return property("scaleY", 1f, 1.1f, 1f);
    }

    /**
     * Runs values through update for each view on every frame.
     */
    public <V extends View> AnimationBuilder custom(final AnimationListener.Update<V> update,
            float... values) {
        for (final View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            animator.addUpdateListener(animation -> {
                @SuppressWarnings("unchecked")
                V target = (V) view;
                update.update(target, (Float) animation.getAnimatedValue());
            });
            animators.add(animator);
        }
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder startDelay(long startDelay) {
        viewAnimator.startDelay(startDelay);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    /**
     * Animates other views in the same step.
     */
    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    /**
     * Animates views in a new step that starts when this one ends.
     */
    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    /**
     * Starts the chain from its first step.
     */
    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    List<Animator> createAnimators() {
        return animators;
    }

    private AnimationBuilder property(String propertyName, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        }
        return this;
    }
}
