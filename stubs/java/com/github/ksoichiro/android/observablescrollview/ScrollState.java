// Stand-in for ksoichiro observablescrollview's ScrollState (the served AAR is built on the old
// support library): the direction of the last scroll when a touch ends.
package com.github.ksoichiro.android.observablescrollview;

/**
 * UP: content moved up (scroll position grew); DOWN: it moved down; STOP: no scroll.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
