/*
 * Inflates a subsection layout into this frame and binds its row container, then hands that
 * container to DetailRowHolder for each detail row. The constructor runs init before anything
 * else, because container is only set by the bind call and addRow depends on it.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.fenrevel.property.feature.listingdetails.R;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class SubSectionView extends FrameLayout {

    @BindView(R.id.container)
    LinearLayout container;

    public SubSectionView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout as a child, so ButterKnife.bind
        // can find the container inside it.
        inflate(getContext(), R.layout.cell_listing_details_subsection, this);
        ButterKnife.bind(this);
    }

    public DetailRowHolder addRow(final Context context, String primaryText,
                                  String secondaryText, @DrawableRes int iconResource,
                                  @ColorRes int accentColor,
                                  View.OnClickListener onClickListener) {
        // Uses -1 for both the right icon and its colour, and the overload below forwards both
        // values unchanged.
        return addRow(context, primaryText, secondaryText, iconResource, accentColor, -1, -1,
                onClickListener);
    }

    public DetailRowHolder addRow(final Context context, String primaryText,
                                  String secondaryText, @DrawableRes int iconResource,
                                  @ColorRes int accentColor, @DrawableRes int rightIcon,
                                  @ColorRes int rightIconColor, View.OnClickListener onClickListener) {
        // The leading flag is false here, while ViewingTimesSection passes true only for its
        // booked row.
        return DetailRowHolder.addDetail(false, context, container,
                primaryText, secondaryText, iconResource, accentColor, rightIcon, rightIconColor,
                onClickListener);
    }
}
