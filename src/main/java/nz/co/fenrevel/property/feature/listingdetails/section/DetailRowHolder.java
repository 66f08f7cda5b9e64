/*
 * Builds one icon-and-text row for the listing-details screen. addDetail inflates one of two row
 * layouts, binds its views through ButterKnife, then fills in text, icon, tint and text colours,
 * wires a throttled click handler and appends the row to a container. The constructor only
 * inflates and applies the highlighted colour scheme; the setters then adjust the bound views. The
 * inflated root is what gets added to the parent, while getView exposes the inner content layout
 * that receives clicks and the highlight background.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.property.feature.base.util.TintUtil;
import nz.co.fenrevel.property.feature.listingdetails.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public class DetailRowHolder {

    @BindView(R.id.image_view_icon)
    ImageView iconImageView;

    @BindView(R.id.primary_textview)
    TextView primaryTextView;

    @BindView(R.id.secondary_textview)
    TextView secondaryTextView;

    @BindView(R.id.more_imageview)
    ImageView moreImageView;

    // The content layout inside the row, not the inflated root; the highlight background, click
    // handling and enabling all act on this view.
    @BindView(R.id.content_layout)
    View view;

    // Inflated with attachToRoot false, so it joins a parent only when addToView is called.
    private View rootView;

    private DetailRowHolder(Context context, ViewGroup parent, boolean alwaysShowSecondaryText, boolean highlighted) {
        // A true flag selects the agent-row layout; addDetail passes true exactly when the
        // secondary string is non-empty.
        int layout = alwaysShowSecondaryText ? R.layout.cell_listing_details_agent_row : R.layout.cell_listing_details_icon_and_text;
        rootView = LayoutInflater.from(context).inflate(layout, parent, false);
        ButterKnife.bind(this, rootView);

        if (highlighted) {
            view.setBackgroundColor(context.getResources().getColor(R.color.theme_color_primary));
            int viewingTrackerBookedForegroundColor = context.getResources().getColor(R.color.viewing_tracker_booked_time_foreground);
            primaryTextView.setTextColor(viewingTrackerBookedForegroundColor);
            // secondaryTextView is bound optionally and can be null, hence this check and the ones
            // in setSecondaryText and addDetail.
            if (secondaryTextView != null) {
                secondaryTextView.setTextColor(viewingTrackerBookedForegroundColor);
            }
            moreImageView.setColorFilter(viewingTrackerBookedForegroundColor);
        } else {
            moreImageView.setColorFilter(context.getResources().getColor(R.color.icon_tint_color));
        }
    }

    public void setPrimaryText(String text) {
        primaryTextView.setText(text);
    }

    public void setSecondaryText(String text) {
        if (this.secondaryTextView != null) {
            // Null or empty text hides the secondary line with GONE so it takes no space, rather
            // than showing a blank line.
            if (!TextUtils.isEmpty(text)) {
                this.secondaryTextView.setVisibility(View.VISIBLE);
                this.secondaryTextView.setText(text);
            } else {
                this.secondaryTextView.setVisibility(View.GONE);
            }
        }
    }

    public View getView() {
        return view;
    }

    public void setIcon(int resource) {
        iconImageView.setImageResource(resource);
    }

    public void setIconTint(int color) {
        TintUtil.tintImageView(iconImageView, color);
    }

    public void addToView(ViewGroup parent) {
        parent.addView(rootView);
    }

    // Shortcut that passes false for highlighted and -1 for both text colours, so the layout's own
    // text colours stay in place.
    static DetailRowHolder addDetail(Context context, ViewGroup container, String primaryString, String secondaryString, int resourceId, int color, View.OnClickListener onClickListener) {
        return addDetail(false, context, container, primaryString, secondaryString, resourceId, color, -1, -1, onClickListener);
    }

    @SuppressLint("ResourceType")
    static DetailRowHolder addDetail(boolean highlighted, Context context, ViewGroup container, String primaryString, String secondaryString, int resourceId, int color, int primaryTextColor, int secondaryTextColor, View.OnClickListener onClickListener) {

        // Layout choice and highlight are fixed here at construction; everything after this line
        // goes through the setters or bound fields.
        DetailRowHolder detailRowHolder = new DetailRowHolder(context, container, !TextUtils.isEmpty(secondaryString), highlighted);
        detailRowHolder.setPrimaryText(primaryString);
        detailRowHolder.setSecondaryText(secondaryString);
        // A resource id of zero or less hides the icon instead of setting an image.
        if (resourceId > 0) {
            detailRowHolder.setIcon(resourceId);
        } else {
            detailRowHolder.iconImageView.setVisibility(View.GONE);
        }

        // -1 means no tint. The value is first tried as a colour resource id; if that lookup
        // throws NotFoundException, the same int is used as an already resolved colour, such as an
        // ARGB value passed straight in.
        if (color != -1) {
            try {
                // Try to get color resource
                int resource = context.getResources().getColor(color);
                detailRowHolder.setIconTint(resource);
            } catch (Resources.NotFoundException ignored) {
                // Use color
                detailRowHolder.setIconTint(color);
            }
        }

        // Text color
        if (primaryTextColor != -1) {
            // Text colours here must be colour resource ids, resolved through ContextCompat; -1
            // keeps the layout's colour.
            detailRowHolder.primaryTextView.setTextColor(ContextCompat.getColor(context, primaryTextColor));
        }

        if (secondaryTextColor != -1 && detailRowHolder.secondaryTextView != null) {
            detailRowHolder.secondaryTextView.setTextColor(ContextCompat.getColor(context, secondaryTextColor));
        }

        View view = detailRowHolder.getView();
        if (onClickListener != null) {
            // throttleFirst lets the first click through and drops further clicks for the next 500
            // ms, so a quick double tap calls the listener once; the listener receives the content
            // view, not the root.
            RxView.clicks(view)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(ignored -> onClickListener.onClick(view));
        } else {
            // Without a listener the content view is made non-clickable, so it does not take
            // clicks.
            view.setClickable(false);
        }
        // The row is already attached to the container when the holder is returned.
        detailRowHolder.addToView(container);
        return detailRowHolder;
    }
}
