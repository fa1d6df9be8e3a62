/*
 * Opens the full-screen media viewer. startImageViewer packs the media list, start index, title
 * and name into an intent. onCreate unpacks them into an ImageViewerFragment and adds it only on a
 * first creation, because after recreation the fragment manager brings back the existing fragment
 * with its own arguments.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.news.model.MediaElement;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ImageViewerFragment;

/**
 * Full-screen viewer of an article's images and videos, opened at one of them.
 */
public class ImageViewerActivity extends FragmentHostActivity {

    /**
     * Intent extra keys. Each one is written in startImageViewer and read back in onCreate, so the
     * two strings only need to match each other.
     */
    private static final String EXTRA_MEDIA_LIST = "extra_media_list";

    private static final String EXTRA_INDEX = "extra_index";

    private static final String EXTRA_TITLE = "extra_thumb";

    private static final String EXTRA_NAME = "extra_name";

    /**
     * The media items go into the intent as a serializable list, so each item must be
     * serializable (MediaItem and Video are).
     */
    public static void startImageViewer(Activity activity, List<MediaElement> mediaList, int index,
                                        String title, String name) {
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        // The list is copied into an ArrayList because putExtra needs a Serializable and List is
        // not one; a null mediaList throws here.
        intent.putExtra(EXTRA_MEDIA_LIST, new ArrayList<>(mediaList));
        intent.putExtra(EXTRA_INDEX, index);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // getIntExtra falls back to 0, the first item, when no index was put. The list cast is
            // unchecked, hence the suppressed warning.
            addFragment(R.id.fragment_container, ImageViewerFragment.newInstance(
                    (ArrayList<MediaElement>) intent.getSerializableExtra(EXTRA_MEDIA_LIST),
                    intent.getIntExtra(EXTRA_INDEX, 0),
                    intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_NAME)));
        }
    }
}
