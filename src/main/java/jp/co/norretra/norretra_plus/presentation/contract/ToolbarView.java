package jp.co.norretra.norretra_plus.presentation.contract;

/**
 * Four callbacks, none with arguments or return values.
 */
public interface ToolbarView {
    void onClose();

    void onFinish();

    void onOpen();

    void onReady();
}
