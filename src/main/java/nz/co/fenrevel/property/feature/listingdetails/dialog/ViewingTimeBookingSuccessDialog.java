/*
 * Confirms a successful viewing booking by showing its time and date in a custom layout. An "add
 * to calendar" button hands the listing and booking to CalendarUtil. The dialog window's width is
 * set from the screen width before the views are bound and filled. A one-shot layout listener
 * makes the alarm icon square once its height is known.
 */
package nz.co.fenrevel.property.feature.listingdetails.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.MetricUtil;
import nz.co.fenrevel.property.feature.base.util.DateUtil;
import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.util.CalendarUtil;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

@Instrumented
public class ViewingTimeBookingSuccessDialog extends DialogFragment implements TraceFieldInterface {

    /**
     * Assigned by ButterKnife.bind from the dialog's custom view. The fields are null until then.
     */
    @BindView(R.id.alarm_imageview) ImageView alarmImageView;
    @BindView(R.id.time_textview) TextView timeTextView;
    @BindView(R.id.date_textview) TextView dateTextView;
    @BindView(R.id.message_textview) TextView messageTextView;

    public static ViewingTimeBookingSuccessDialog newInstance(Listing listing, ViewingTrackerBooking booking) {
        ViewingTimeBookingSuccessDialog dialog = new ViewingTimeBookingSuccessDialog();

        Bundle args = new Bundle();
        args.putParcelable("extra_booking", booking);
        args.putParcelable("extra_listing", listing);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both keys must match newInstance. The booking and listing are read on every create, so
        // they survive the fragment being recreated.
        final ViewingTrackerBooking booking = getArguments().getParcelable("extra_booking");
        final Listing listing = getArguments().getParcelable("extra_listing");

        // The theme wrapper applies AppTheme_NoOverscroll to the inflated custom view. The false
        // argument means the dialog does not wrap the custom view in its own scroll view.
        MaterialDialog dialog = new MaterialDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
            .customView(R.layout.viewing_booked_success_dialog, false)
            .neutralText(R.string.add_to_calendar)
            .positiveText(android.R.string.ok)
            .onNeutral((materialDialog, which) -> {
                    CalendarUtil.addBookingCalendar(getActivity(), listing, booking);
            }).build();

        // The width is converted to dp so that the margin and the cap are density-independent. For
        // example, a 360dp screen gives min(296, 400) = 296dp, while a 600dp screen gives min(536,
        // 400) = 400dp.
        float widthPixels = getActivity().getResources().getDisplayMetrics().widthPixels;
        float dpi = MetricUtil.convertPixelsToDp(widthPixels, getActivity());
        // Cap the width at 400dp, otherwise keep it 64dp narrower than the device width
        float width = Math.min(dpi - 64, 400);
        // Converted back to pixels for setLayout. Only the width is fixed, and the height wraps
        // the content.
        dialog.getWindow().setLayout((int) MetricUtil.convertDpToPixel(width, getActivity()), LinearLayout.LayoutParams.WRAP_CONTENT);

        // Binding must happen before the setText calls below, which would otherwise hit null
        // fields.
        ButterKnife.bind(this, dialog.getCustomView());

        timeTextView.setText(DateUtil.formatViewingTime(booking.getViewingTime()));
        dateTextView.setText(DateUtil.formatShortDate(booking.getViewingTime()));

        //enable scrolling on message textview
        messageTextView.setMovementMethod(new ScrollingMovementMethod());

        //make the alarm imageview as wide as it is high
        alarmImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout()
            {
                // The measured height is only known after layout, so the width is set here rather
                // than in onCreateDialog.
                alarmImageView.getLayoutParams().width = alarmImageView.getMeasuredHeight();
                // The listener is removed after the first pass so that it runs once and does not
                // fire on every later layout.
                alarmImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Required by TraceFieldInterface; this dialog keeps no trace.
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
