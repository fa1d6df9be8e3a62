/*
 * Two tutorial screen callbacks: fade the screen out, or switch to the refresh tutorial.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

public interface TutorialView {
    void fadeOut();

    void switchToRefreshTutorial();
}
