package jp.co.norretra.norretra_plus.presentation.di2;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.auth.session.TutorialStoreImpl;
import app.auth.session.FavoriteRepositoryImpl;
import app.auth.session.SettingsRepositoryImpl;
import app.news.store.FavoriteStore;
import app.news.store.FeedRepository;
import app.news.store.TutorialStore;
import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;

/**
 * Fragment-level bindings, built per fragment around the fragment that asks for its component.
 */
public class FragmentModule {

    /**
     * Kept for the module's lifetime because the pager adapter needs its child fragment manager.
     */
    private final Fragment fragment;

    public FragmentModule(final Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The bind methods return their argument unchanged, only widening it to the interface type.
     */
    public FeedRepository bindFeedRepository(final SettingsRepositoryImpl repository) {
        return repository;
    }

    public TutorialStore bindTutorialStore(final TutorialStoreImpl store) {
        return store;
    }

    public FavoriteStore bindFavoriteStore(final FavoriteRepositoryImpl repository) {
        return repository;
    }

    /**
     * The home pager's adapter starts with no tabs; the home presenter fills it.
     */
    public FeedPagerAdapter provideFeedPagerAdapter() {
        // The child fragment manager, not the activity's, is used, so the pager's pages are nested
        // in this fragment and go away with it.
        return new FeedPagerAdapter(fragment.getChildFragmentManager(), new ArrayList<>());
    }
}
