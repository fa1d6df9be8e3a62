/*
 * Actions for a link: open it in a browser, copy its URL, or something else.
 */
package jp.co.norretra.norretra_plus.presentation.model.type;

public enum LinkAction {
    BROWSER, COPY_URL, OTHER
}
