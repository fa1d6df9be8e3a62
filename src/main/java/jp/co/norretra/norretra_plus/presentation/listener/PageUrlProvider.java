package jp.co.norretra.norretra_plus.presentation.listener;

/**
 * Single-method interface; it takes no arguments and returns only a label string.
 */
public interface PageUrlProvider {
    public String getLabel();
}
