package app.article.loading;

import app.news.variant.AdItem;
import topic.model.code.AdProvider;
import app.news.model.MediaItem2;
import app.page.loader.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import k.d_2;
import k.j_2;
import k.l.b.a;

public class AdInsertionTask extends BaseRequest<List<MediaItem2>> {
  private List<MediaItem2> items;

  AdInsertionTask() {
    super(a.a());
  }

  // Lists of three or more items get a banner ad inserted at position 3.
  private void insertAd(j_2 emitter) {
    List<MediaItem2> items;
    // Lists under three items are emitted as the same instance, unchanged.
    if (this.items.size() < 3) {
      items = this.items;
    } else {
      // Copying leaves the caller's list unmodified. Five items become six with the ad at index 3.
      // With exactly three, the ad is appended.
      items = new ArrayList<>();
      for (MediaItem2 mediaItem : this.items) {
        items.add(mediaItem);
      }
      AdItem adItem = new AdItem();
      adItem.setAdProvider(AdProvider.AD_MOB_BANNER_NORRETRA);
      items.add(3, adItem);
    }
    emitter.e(items);
    emitter.b();
  }

  @Override protected d_2<List<MediaItem2>> createObservable() {
    d_2<List<MediaItem2>> async = d_2.c(this::insertAd);
    return async;
  }

  /**
   * Must be set before subscribing, or size() fails on null.
   */
  public AdInsertionTask setItems(List<MediaItem2> items) {
    this.items = items;
    return this;
  }
}
