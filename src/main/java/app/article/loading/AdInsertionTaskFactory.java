/*
 * Builds a new AdInsertionTask on each call and keeps no state.
 */
package app.article.loading;

public final class AdInsertionTaskFactory {
  public static AdInsertionTask create() {
    return new AdInsertionTask();
  }
}
