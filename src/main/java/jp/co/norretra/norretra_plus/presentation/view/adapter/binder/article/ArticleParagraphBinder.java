/*
 * Renders one paragraph string of an article as a text row whose size follows the user's font
 * scale. The nested holder binds its text view by id on creation, and each bind recomputes the
 * size before setting the text.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.article;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public class ArticleParagraphBinder extends RecyclerBinder<ViewType> {


    private String paragraph;
    private FontScaler fontScaler;

    public ArticleParagraphBinder(Activity context, String paragraph, FontScaler fontScaler) {
        super(context, ViewType.ARTICLE_PARAGRAPH);

        this.paragraph = paragraph;
        this.fontScaler = fontScaler;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_article_paragraph;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ViewHolder holder = (ViewHolder) vh;

        // Unlike the header, the size is recomputed on every bind, so a reused holder always gets
        // this paragraph's scaled size; the dimension is in pixels, e.g. 15px times scale 1.2
        // gives 18px, set as COMPLEX_UNIT_PX.
        float baseTextSize = this.getActivity().getResources().getDimension(R.dimen.article_default_text_size_paragraph);
        float textSize = baseTextSize * this.fontScaler.getScale();
        holder.paragraph.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        holder.paragraph.setText(paragraph);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paragraph)
        TextView paragraph;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
