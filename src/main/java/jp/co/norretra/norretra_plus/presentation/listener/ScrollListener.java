package jp.co.norretra.norretra_plus.presentation.listener;

import androidx.annotation.NonNull;

public interface ScrollListener {
    public void onScrollChanged(int scrollY, @NonNull com.github.ksoichiro.android.observablescrollview.Scrollable scrollable);
}
