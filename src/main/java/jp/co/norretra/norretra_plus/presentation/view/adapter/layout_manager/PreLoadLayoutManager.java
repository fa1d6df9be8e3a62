package jp.co.norretra.norretra_plus.presentation.view.adapter.layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;

/**
 * Extends the default linear layout manager and override a method that controls the preloading
 * of views.
 */

public class PreLoadLayoutManager extends LinearLayoutManager {

    /**
     * 画面で事前に読み込むためのスペースを指定するピクセルの量
     * The amount of pixels that specify the space to pre-load on the screen
     */
    private final int extraLayoutSpace;

    /**
     * コンストラクタ
     * 事前に読み込むスペースのサイズをヘッダーの高さから決めます。
     *
     * Set the amount of space for preloading from the flexible header height.
     */
    public PreLoadLayoutManager(Context context) {
        super(context);
        // Pixel size of the flexible header height, read once here, so later dimension changes do
        // not affect an existing instance.
        extraLayoutSpace = DimensionHelper.getPixelSize(context, R.dimen.flexible_header_height);
    }

    /**
     * コンストラクタで指定したサイズを返す。
     *
     * Return the space that specified in the constructor.
     */
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // The same amount is returned whatever the state, so views this far beyond the visible
        // edge are laid out ahead of scrolling.
        return extraLayoutSpace;
    }

}
