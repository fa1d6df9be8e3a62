package jp.co.norretra.norretra_plus.presentation.main;

import jp.co.norretra.norretra_plus.presentation.contract.LoadMoreView;

/**
 * Decides when a scrolling list should ask its LoadMoreView listener for another page. A load fires
 * once, then re-arms only after the visible height rises past the recorded peak or arm() is
 * called.
 */
public class LoadMoreHelper {

    /**
     * Largest visible height recorded while tracking; it starts at 0, so any positive height arms
     * the first load.
     */
    private int peakOffset = 0;
    /**
     * True while waiting for the height to grow past peakOffset; false means a load may fire.
     */
    private boolean tracking = true;
    private boolean pendingRelease = false;
    private LoadMoreView listener;
    /**
     * Never assigned elsewhere, so it stays 0 and the threshold is exactly recyclerHeight.
     */
    private int slop = 0;

    /**
     * Forces the next onScroll to re-record the peak and become eligible to load again, even if
     * the height has not grown.
     */
    public void arm() {
        this.pendingRelease = true;
    }

    public void detach() {
        this.listener = null;
    }

    // Asks the listener for more content once the remaining distance drops within the threshold.
    public void onScroll(int footerHeight, int visibleHeight, int recyclerHeight) {
        // Tracking mode waits for the visible height to exceed the previous peak. For example,
        // with peak 800 and visibleHeight 900, the peak becomes 900 and loading is armed.
        if (this.pendingRelease || (this.tracking && visibleHeight > this.peakOffset)) {
            this.tracking = false;
            this.peakOffset = visibleHeight;
        }
        // Fires when visibleHeight minus footerHeight is within recyclerHeight + slop. For
        // example, 900 - 100 <= 800 + 0 triggers. The listener must be attached, or this call
        // throws.
        if (!this.tracking && visibleHeight - footerHeight <= recyclerHeight + this.slop) {
            this.listener.loadNextPage();
            // Returning to tracking stops repeated loadNextPage calls until the content grows again.
            this.tracking = true;
            this.pendingRelease = false;
        }
    }

    /**
     * Resetting the peak to 0 lets the next positive visible height re-arm loading, as needed
     * after the list is cleared.
     */
    public void resetPeak() {
        this.peakOffset = 0;
    }

    public void attach(LoadMoreView listener) {
        this.listener = listener;
    }
}
