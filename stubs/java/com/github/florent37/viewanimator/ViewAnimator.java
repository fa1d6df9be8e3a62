// Stand-in for florent37 ViewAnimator's com.github.florent37.viewanimator.ViewAnimator (library not
// served): one step of a chained view animation, run as an AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A step plays all its builders' animations together; when it ends, the next step starts.
 */
public class ViewAnimator {

    private static final long DEFAULT_DURATION = 3000;

    private final List<AnimationBuilder> builders = new ArrayList<>();
    private long duration = DEFAULT_DURATION;
    private long startDelay;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;
    private ViewAnimator prev;
    private ViewAnimator next;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        builders.add(builder);
        return builder;
    }

    AnimationBuilder thenAnimate(View... views) {
        ViewAnimator nextStep = new ViewAnimator();
        nextStep.prev = this;
        this.next = nextStep;
        return nextStep.addAnimationBuilder(views);
    }

    ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    ViewAnimator startDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    ViewAnimator onStart(AnimationListener.Start startListener) {
        this.startListener = startListener;
        return this;
    }

    ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    /**
     * Starts the first step of the chain this step belongs to.
     */
    public ViewAnimator start() {
        ViewAnimator first = this;
        while (first.prev != null) {
            first = first.prev;
        }
        first.startStep();
        return this;
    }

    private void startStep() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            animators.addAll(builder.createAnimators());
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) {
                    startListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) {
                    stopListener.onStop();
                }
                if (next != null) {
                    next.startStep();
                }
            }
        });
        animatorSet.start();
    }
}
