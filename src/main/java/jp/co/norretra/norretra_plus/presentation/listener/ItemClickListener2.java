package jp.co.norretra.norretra_plus.presentation.listener;

public interface ItemClickListener2 {
    /**
     * newStatus is a boxed Boolean and may be null, so check it before unboxing.
     */
    public void onSettingChanged(String key, Boolean newStatus);
}
