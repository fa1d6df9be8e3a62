package jp.co.norretra.norretra_plus.presentation.listener;

/**
 * Has one method, so callers can pass a lambda taking url and isOrganic.
 */
public interface TaboolaClickListener {
    /**
     * isOrganic is a boxed Boolean and may be null, so check it before unboxing.
     */
    public void onItemClick(String url, Boolean isOrganic);
}
