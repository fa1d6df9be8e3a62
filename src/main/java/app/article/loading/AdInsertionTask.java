/*
 * Emits the set media list, with one banner ad item added once the list is long enough, as one
 * value then completion; setItems must run before subscribing, since insertAd reads the list's
 * size.
 */
package app.article.loading;

import topic.model.variant.MediaItemVariant;
import topic.model.code.AdProvider;
import app.news.model.MediaElement;
import app.page.loader.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AdInsertionTask extends BaseRequest<List<MediaElement>> {
  private List<MediaElement> items;

  AdInsertionTask() {
    super(AndroidSchedulers.mainThread());
  }

  // Lists of three or more items get a banner ad inserted at position 3.
  private void insertAd(Subscriber emitter) {
    List<MediaElement> items;
    if (this.items.size() < 3) {
      items = this.items;
    } else {
      // The ad goes into a copy, which leaves the list given to setItems unchanged.
      items = new ArrayList<>();
      for (MediaElement mediaItem : this.items) {
        items.add(mediaItem);
      }
      MediaItemVariant adItem = new MediaItemVariant();
      adItem.setProvider(AdProvider.AD_MOB_BANNER_NORRETRA);
      // With three items the ad is appended last; with five it takes index 3 and shifts the old
      // last two items up.
      items.add(3, adItem);
    }
    emitter.onNext(items);
    emitter.onCompleted();
  }

  @Override protected Observable<List<MediaElement>> createObservable() {
    return Observable.create(this::insertAd);
  }

  public AdInsertionTask setItems(List<MediaElement> items) {
    this.items = items;
    return this;
  }
}
