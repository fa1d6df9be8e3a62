/*
 * Opens the news feed of one topic. startTopicNewsFeed puts the topic and a feed tab identifier
 * into the intent. onCreate hands both to a TopicNewsFeedFragment, which it adds only on a first
 * creation so that a recreated activity keeps the restored fragment.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.news.model.TopicEntity;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicNewsFeedFragment;

/**
 * The news of one topic.
 */
public class TopicNewsFeedActivity extends FragmentHostActivity {

    private static final String EXTRA_TOPIC = "extra_topic";

    private static final String EXTRA_FEED_TAB_IDENTIFIER = "extra_feed_tab_identifier";

    public static void startTopicNewsFeed(Activity activity, TopicEntity topic, String feedTabIdentifier) {
        Intent intent = new Intent(activity, TopicNewsFeedActivity.class);
        intent.putExtra(EXTRA_TOPIC, topic);
        intent.putExtra(EXTRA_FEED_TAB_IDENTIFIER, feedTabIdentifier);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            // The topic is cast back from getSerializableExtra. A missing extra passes a null
            // topic or identifier to the fragment rather than failing here.
            addFragment(R.id.fragment_container, TopicNewsFeedFragment.newInstance(
                    (TopicEntity) getIntent().getSerializableExtra(EXTRA_TOPIC),
                    getIntent().getStringExtra(EXTRA_FEED_TAB_IDENTIFIER)));
        }
    }
}
