/*
 * Renders a listing's viewing section with three parts: an optional booked-viewing row, one row
 * for each other viewing time, and an enquiry row. newInstance inflates the layout, and the
 * private constructor injects dependencies and binds the views once, so updateView can rebuild the
 * rows on every bind. updateView empties all three containers and refills them from ListingInfo.
 * Row taps and popup-menu choices go to the actions listener from the base holder. Whether a
 * booking exists decides which time is left out of the list and what the remaining rows say.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.property.feature.base.data.model.ListingInfo;
import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailViewHolder;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.di.ListingDetailsComponentHelper;
import nz.co.fenrevel.property.feature.listingdetails.listener.ListingDetailsActionsListener;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection", "unused"})
public class ViewingTimesSection extends BaseDetailViewHolder {

    /**
     * Contains all of the booking rows, if any.
     */
    @BindView(R.id.bookingsContainer)
    protected LinearLayout bookingsContainer;

    /**
     * Contains all viewing time rows.
     */
    @BindView(R.id.viewingTimesContainer)
    protected LinearLayout viewingTimesContainer;

    /**
     * Contains the enquiry call to action.
     */
    @BindView(R.id.enquiryContainer)
    protected FrameLayout enquiryContainer;

    /**
     * Contains all the main contents for this section.
     */
    @BindView(R.id.mainContainer)
    protected LinearLayout mainContainer;

    /**
     * Contains the section header.
     */
    @BindView(R.id.title_textview)
    protected TextView titleTextView;

    public static ViewingTimesSection newInstance(Context context, ViewGroup parent, ListingDetailsActionsListener actionsListener) {
        // With attachToRoot false the view comes back unattached, and parent only supplies layout
        // parameters.
        View detailsRoot = LayoutInflater.from(context).inflate(R.layout.cell_listing_details_viewing_times, parent, false);
        return new ViewingTimesSection(detailsRoot, actionsListener);
    }

    private ViewingTimesSection(View itemView, ListingDetailsActionsListener actionsListener) {
        super(itemView, actionsListener);
        // Injection and view binding both happen once here, so updateView can rely on the injected
        // fields and the bound views.
        ListingDetailsComponentHelper.find(itemView.getContext())
                .inject(this);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void updateView(Context context, ListingInfo listingInfo, List<Object> payloads) {
        // Emptying all three containers first stops a rebind from stacking new rows on top of rows
        // from an earlier listing.
        viewingTimesContainer.removeAllViews();
        bookingsContainer.removeAllViews();
        enquiryContainer.removeAllViews();

        // Bookings

        ViewingTrackerBooking bookedViewingTime = listingInfo.getBookedViewingTime();
        // A null booking means nothing is booked. This flag decides whether the booking row
        // appears, which time is skipped, and the secondary text of the other rows.
        boolean isBooked = bookedViewingTime != null;

        // Header

        titleTextView.setText(context.getString(R.string.book_a_viewing));

        if (isBooked) {

            String primaryString = buildPrimaryText(bookedViewingTime.getViewingTime());
            String secondary = context.getString(R.string.viewing_tracker_booked);
            @DrawableRes int icon = R.drawable.ic_circle_clock;
            @ColorRes int color = R.color.viewing_tracker_booked_time_foreground;

            // Only this row passes true as the first flag. Tapping the row cancels this booking
            // directly, and its more icon opens the booking menu.
            DetailRowHolder row = DetailRowHolder.addDetail(true, context, bookingsContainer,
                    primaryString, secondary, icon, color, -1, -1, v -> getListingDetailsActionsListener().cancelBooking(bookedViewingTime));
            updateRowMoreIcon(context, row, listingInfo, true);
            bookingsContainer.setVisibility(View.VISIBLE);
        } else {
            bookingsContainer.setVisibility(View.GONE);
        }

        // Viewing times

        List<ViewingTrackerViewingTime> viewingTimes = listingInfo.getViewingTimes();

        // A null list hides the container, while an empty list leaves it visible with no rows.
        if (viewingTimes != null) {
            for (final ViewingTrackerViewingTime viewingTime : viewingTimes) {

                // Leaves out the time already shown as the booking. For example, with booked id 7
                // and times 5, 7 and 9, only 5 and 9 get rows.
                if (isBooked && bookedViewingTime.getViewingId() == viewingTime.getViewingId()) {
                    continue;
                }

                @DrawableRes int rightIcon = R.drawable.ic_calendar;
                // When a booking exists, each remaining time offers to change it; otherwise each
                // one offers to book.
                @StringRes int secondaryRes = isBooked ? R.string.viewing_tracker_change_booking : R.string.viewing_tracker_book_now;
                DetailRowHolder detail =
                        DetailRowHolder.addDetail(
                                context,
                                getDetailsContainer(),
                                buildPrimaryText(viewingTime.getViewingTime()),
                                context.getString(secondaryRes),
                                rightIcon,
                                R.color.listing_icon_tint_color,
                                v -> getListingDetailsActionsListener().onViewingTimeClicked(viewingTime)
                        );
                // False hides the more icon on ordinary time rows.
                updateRowMoreIcon(context, detail, listingInfo, false);

            }
            viewingTimesContainer.setVisibility(View.VISIBLE);

        } else {
            viewingTimesContainer.setVisibility(View.GONE);
        }

        // Enquiries

        addEnquiryRow(context, listingInfo);
    }

    private void updateRowMoreIcon(final Context context, final DetailRowHolder row, final ListingInfo listingInfo, boolean isBooking) {
        // Only the booking row shows the more icon. Each click builds a fresh two-item popup menu.
        if (isBooking) {
            row.moreImageView.setVisibility(View.VISIBLE);
            row.moreImageView.setOnClickListener(view -> {
                PopupMenu popupMenu = new PopupMenu(context, row.moreImageView);
                // Item ids 1 and 2 match the cancel and calendar cases in
                // MenuItemListener.onMenuItemClick.
                popupMenu.getMenu().add(0, 1, 0, R.string.cancel_booking);
                popupMenu.getMenu().add(0, 2, 0, R.string.add_to_calendar);
                popupMenu.show();
                // The booking is read from listingInfo when the icon is clicked, not when the row
                // was built.
                popupMenu.setOnMenuItemClickListener(new MenuItemListener(listingInfo.getBookedViewingTime(), this));
            });
        } else {
            row.moreImageView.setVisibility(View.GONE);
        }
    }

    // Being static, it holds only the booking and holder it is given, and it fetches the listener
    // from that holder at click time. A null listener turns a known item into a no-op that is
    // still reported as handled.
    private static class MenuItemListener implements PopupMenu.OnMenuItemClickListener {

        private final ViewingTrackerBooking bookedViewingTime;
        private final ListingDetailViewHolder listingDetailViewHolder;

        MenuItemListener(ViewingTrackerBooking bookedViewingTime, ListingDetailViewHolder listingDetailViewHolder) {
            this.bookedViewingTime = bookedViewingTime;
            this.listingDetailViewHolder = listingDetailViewHolder;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            ListingDetailsActionsListener listener = listingDetailViewHolder.getListingDetailsActionsListener();
            switch (item.getItemId()) {
                case 0:
                    return true;
                case 1:
                    if (listener != null) listener.cancelBooking(bookedViewingTime);
                    return true;
                case 2:
                    if (listener != null) listener.addBookingToCalendar(bookedViewingTime);
                    return true;
                // Unknown ids return false, so the menu treats them as unhandled.
                default:
                    return false;
            }
        }
    }

    private static String buildPrimaryText(Date date) {
        return DateUtil.formatViewingDateTime(date);
    }

    @Override
    LinearLayout getDetailsContainer() {
        return viewingTimesContainer;
    }

    private void addEnquiryRow(Context context, ListingInfo listingInfo) {
        // hasViewingTimes picks both texts. With times, the row asks a question and offers to make
        // an enquiry; without them, it says none are set and offers to ask about them.
        String secondary = context.getString(listingInfo.hasViewingTimes() ?
                R.string.viewing_tracker_enquiry_question :
                R.string.vt_no_viewing_times_set);
        String more = context.getString(listingInfo.hasViewingTimes() ?
                R.string.viewing_tracker_enquiry_make :
                R.string.vt_ask_about_viewing_times);
        @DrawableRes int rightIcon = R.drawable.ic_mail;
        DetailRowHolder.addDetail(context, enquiryContainer, secondary,
                more, rightIcon, R.color.listing_icon_tint_color,
                v -> getListingDetailsActionsListener().onRequestEnquiry());
    }
}
