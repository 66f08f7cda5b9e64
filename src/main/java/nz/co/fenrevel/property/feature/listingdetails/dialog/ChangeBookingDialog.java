/*
 * Confirms that the user wants to change an existing viewing booking. On OK it calls back the
 * fragment set as this dialog's target, rather than posting an event. The caller must call
 * setTargetFragment with a fragment that implements ChangeBookingListener, or the confirmation
 * does nothing.
 */
package nz.co.fenrevel.property.feature.listingdetails.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime;

@Instrumented
public class ChangeBookingDialog extends DialogFragment implements TraceFieldInterface {

    public static ChangeBookingDialog newInstance(ViewingTrackerViewingTime viewingTime) {
        ChangeBookingDialog dialog = new ChangeBookingDialog();

        Bundle args = new Bundle();
        args.putParcelable("extra_viewing_time", viewingTime);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The argument key must match newInstance. The viewing time read here is captured by the
        // positive-button lambda.
        final ViewingTrackerViewingTime booking = getArguments().getParcelable("extra_viewing_time");

        return new MaterialDialog
                .Builder(getActivity())
                .title(R.string.viewing_tracker_change_booking)
                .content(R.string.change_booking_confirmation_message)
                .positiveText(android.R.string.ok)
                .negativeText(R.string.no)
                .onPositive((dialog, which) -> {
                        // The target is looked up only when OK is pressed, so it reflects whatever
                        // target is set at that time.
                        Fragment targetFragment = getTargetFragment();
                        // The instanceof test already fails for null, so a missing or
                        // non-listening target simply skips the callback without any error.
                        if (targetFragment != null && targetFragment instanceof ChangeBookingListener) {
                            ((ChangeBookingListener) targetFragment).changeBooking(booking);
                        }
                }).build();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Implemented by the target fragment to receive the confirmed viewing time.
     */
    public interface ChangeBookingListener {
        void changeBooking(ViewingTrackerViewingTime viewingTime);
    }

    // Required by TraceFieldInterface; this dialog keeps no trace.
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
