/*
 * Builds an ItemListPresenter from its loader, giving callers outside the package access to the
 * package-private constructor.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.article.loading.AdPositionedListLoader;

public final class ItemListPresenterFactory {
    public static ItemListPresenter create(AdPositionedListLoader repository) {
        return new ItemListPresenter(repository);
    }
}
