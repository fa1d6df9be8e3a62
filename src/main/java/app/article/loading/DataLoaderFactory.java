package app.article.loading;

import app.provider.a;

public final class DataLoaderFactory implements a<AdInsertionTask> {
  /**
   * Returns a new AdInsertionTask on every call. No instance is reused.
   */
  public static AdInsertionTask create() {
    return new AdInsertionTask();
  }
}
