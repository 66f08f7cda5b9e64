/*
 * Asks the user to confirm cancelling a viewing booking. On "yes" it broadcasts a
 * ConfirmCancelBookingEvent on the default EventBus, so the dialog needs no reference to whoever
 * handles the cancellation. The booking travels through the fragment arguments.
 */
package nz.co.fenrevel.property.feature.listingdetails.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.event.ConfirmCancelBookingEvent;
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class CancelBookingDialogFragment extends DialogFragment implements TraceFieldInterface
{
    /**
     * Filled from the arguments in onCreateDialog, and read later when the positive button is
     * pressed.
     */
    ViewingTrackerBooking booking;

    /**
     * Stores the booking as a Parcelable argument rather than in a field, because arguments
     * survive the fragment being recreated and fields do not.
     */
    public static DialogFragment newInstance(ViewingTrackerBooking booking)
    {
        Bundle args = new Bundle();
        args.putParcelable("booking", booking);
        CancelBookingDialogFragment fragment = new CancelBookingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The key must match the one used in newInstance. A fragment created any other way has
        // null arguments, and this line would throw.
        booking = getArguments().getParcelable("booking");

        return new MaterialDialog
                .Builder(getActivity())
                .title(getString(R.string.cancel_booking_title))
                .content(getString(R.string.cancel_booking_confirm))
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .onPositive((dialog, which) -> {
                        // The event goes to every subscriber registered on the default bus at that
                        // moment. If none is registered, the confirmation is silently lost.
                        EventBus.getDefault().post(new ConfirmCancelBookingEvent(booking));
                }).build();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    // Required by TraceFieldInterface; this dialog keeps no trace.
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
