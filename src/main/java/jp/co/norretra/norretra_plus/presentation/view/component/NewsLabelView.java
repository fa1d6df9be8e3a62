/*
 * Shows a two-colour label with text, chosen from a list of flag strings. setStyleFromFlags picks
 * NEW when the list holds "new", otherwise NOTABLE when it holds "pickup", and hands the constant
 * to setLabelType, which resolves its colour and string ids. hasLabelFlag tests the same two
 * strings, so callers can decide whether to show the view at all. When neither flag is present,
 * the view keeps whatever it showed before.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.norretra.norretra_plus.R;

public class NewsLabelView extends FrameLayout {

    @BindView(R.id.label_color_top)
    View labelTop;

    @BindView(R.id.label_color_bottom)
    View labelBottom;

    @BindView(R.id.label_text)
    TextView labelText;

    public NewsLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_news_label, this);
        // Fields are bound after inflation, because the binding looks up the inflated children by
        // id.
        ButterKnife.bind(this);
    }

    /**
     * True for exactly the lists that make setStyleFromFlags apply a type; a null list throws.
     */
    public boolean hasLabelFlag(List<String> flags) {
        return (flags.contains("new")
                || flags.contains("pickup"));
    }

    public void setLabelType(@NonNull LabelType labelType) {
        labelTop.setBackgroundColor(ResourcesCompat.getColor(getResources(), labelType.getTopColor(), null));
        labelBottom.setBackgroundColor(ResourcesCompat.getColor(getResources(), labelType.getBottomColor(), null));
        labelText.setTextColor(ResourcesCompat.getColor(getResources(), labelType.getTextColor(), null));
        labelText.setText(labelType.getText());
    }

    public void setStyleFromFlags(List<String> flags) {
        // "new" wins when both flags are present, so [pickup, new] gives NEW.
        if (flags.contains("new")) {
            setLabelType(LabelType.NEW);
        } else if (flags.contains("pickup")) {
            setLabelType(LabelType.NOTABLE);
        }
    }

    /**
     * Each constant holds resource ids for the top colour, the bottom colour, the text colour and
     * the label string; both constants use the same text colour.
     */
    public enum LabelType {

        NEW(R.color.label_new_top, R.color.label_new_bottom, R.color.yellow, R.string.label_new),

        NOTABLE(R.color.label_notable_top, R.color.label_notable_bottom, R.color.yellow, R.string.label_pickup);

        @ColorRes
        private int topColor;
        @ColorRes
        private int bottomColor;
        @ColorRes
        private int textColor;
        @StringRes
        private int text;

        LabelType(@ColorRes int topColor, @ColorRes int bottomColor, @ColorRes int textColor, @StringRes int text) {
            this.topColor = topColor;
            this.bottomColor = bottomColor;
            this.textColor = textColor;
            this.text = text;
        }

        int getTopColor() {
            return topColor;
        }

        int getBottomColor() {
            return bottomColor;
        }

        int getText() {
            return text;
        }

        int getTextColor() {
            return textColor;
        }

    }

}
