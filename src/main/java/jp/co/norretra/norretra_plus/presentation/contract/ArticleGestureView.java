/*
 * Six no-argument void callbacks, one for each gesture kind.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

public interface ArticleGestureView {
    void onClick();

    void onDoubleTap();

    void onLongPress();

    void onScroll();

    void onSwipe();

    void onTouch();
}
