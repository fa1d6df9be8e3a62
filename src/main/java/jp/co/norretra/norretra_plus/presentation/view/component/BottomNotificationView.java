/*
 * Shows a notification banner that is inflated and bound by ButterKnife in the constructor, filled
 * from a NotificationItem by setMessage, and coloured from the single Style constant. Taps and key
 * presses are caught in the dispatch methods instead of the platform click handling.
 * setOnClickListener only stores the listener, and a touch release or a center/enter key release
 * calls it with this view. The bound fields stay null until initView has run, so setMessage and
 * setStyle rely on construction having finished the inflation and binding first.
 */
package jp.co.norretra.norretra_plus.presentation.view.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.NotificationItem;

import jp.co.norretra.norretra_plus.R;

public class BottomNotificationView extends FrameLayout {

    @BindView(R.id.bottom_notification_view)
    FrameLayout bottomNotification;

    @BindView(R.id.bottom_notification_content)
    RelativeLayout content;

    @BindView(R.id.bottom_notification_icon)
    ImageView icon;

    @BindView(R.id.bottom_notification_source)
    TextView source;

    @BindView(R.id.bottom_notification_title)
    TextView title;

    /**
     * Kept here and not passed to super, so the platform click mechanism never sees it; when it is
     * null, touches and keys trigger nothing.
     */
    private OnClickListener clickListener;

    public BottomNotificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating and binding in the constructor makes the bound fields ready before any
        // setMessage call.
        initView();
    }

    /**
     * The colour and drawable ids of the Style are resolved against the current resources; the tap
     * feedback drawable is set as the frame's foreground so it draws over the children.
     */
    private void setStyle(@NonNull Style style) {
        bottomNotification.setBackgroundColor(ResourcesCompat.getColor(getResources(), style.getFrameColor(), null));
        content.setBackgroundColor(ResourcesCompat.getColor(getResources(), style.getContentColor(), null));
        icon.setImageResource(style.getIconDrawable());
        bottomNotification.setForeground(ResourcesCompat.getDrawable(getResources(), style.getTapFeedback(), null));
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_notification, this);
        // Binding must follow inflation, because the binding looks up each id among the inflated
        // children and throws if one is missing.
        ButterKnife.bind(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key releases count, so one press gives one call. The event is still passed to super
        // afterwards, so normal key and focus handling continues.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch release within the view calls the listener, including the end of a drag, since
        // neither movement nor position is checked; the event still goes to super so the children
        // receive it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void setMessage(NotificationItem notification) {
        // The style is always INFORMATION; the notification type does not change it.
        setStyle(Style.INFORMATION);
        // With no source, the title is centered in the content area; a message with a source
        // removes the rule again.
        if (TextUtils.isEmpty(notification.getShoulder())) {
            source.setVisibility(GONE);
            RelativeLayout.LayoutParams paramsTitle = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // -1 is the value of RelativeLayout.TRUE.
            paramsTitle.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            title.setLayoutParams(paramsTitle);
        } else {
            source.setVisibility(VISIBLE);
            source.setText(notification.getShoulder());
            RelativeLayout.LayoutParams paramsTitle = (RelativeLayout.LayoutParams) title.getLayoutParams();
            paramsTitle.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            title.setLayoutParams(paramsTitle);
        }
        title.setText(notification.getText());
    }

    /**
     * Overrides View's setter so the listener is stored only in this field;
     * View.hasOnClickListeners on this view therefore stays false.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    /**
     * Groups the four resource ids that setStyle applies; INFORMATION is its only constant.
     */
    public enum Style {

        INFORMATION(R.color.sky_blue, R.color.sky_blue_dark, R.drawable.ic_bottom_notification_balloon_vector, R.drawable.clickable_dark);

        @ColorRes
        private int contentColor;
        @ColorRes
        private int frameColor;
        @DrawableRes
        private int iconDrawable;
        @DrawableRes
        private int tapFeedback;

        Style(@ColorRes int contentColor, @ColorRes int frameColor, @DrawableRes int iconDrawable, @DrawableRes int tapFeedback) {
            this.contentColor = contentColor;
            this.frameColor = frameColor;
            this.iconDrawable = iconDrawable;
            this.tapFeedback = tapFeedback;
        }

        int getContentColor() {
            return contentColor;
        }

        int getFrameColor() {
            return frameColor;
        }

        int getIconDrawable() {
            return iconDrawable;
        }

        int getTapFeedback() {
            return tapFeedback;
        }

    }

}
