// Stand-in for florent37 ViewAnimator's com.github.florent37.viewanimator.AnimationListener (library
// not served): callbacks of one animation step.
package com.github.florent37.viewanimator;

import android.view.View;

/**
 * Holder of the step callbacks.
 */
public interface AnimationListener {

    /**
     * Called when a step starts.
     */
    interface Start {
        void onStart();
    }

    /**
     * Called when a step ends.
     */
    interface Stop {
        void onStop();
    }

    /**
     * Called on every frame of a custom animation with its current value.
     */
    interface Update<V extends View> {
        void update(V view, float value);
    }
}
