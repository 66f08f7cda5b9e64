/*
 * Shows a simple alert with a title, a message and one button that closes it. newInstance stores
 * the texts in the fragment's argument Bundle, and onCreateDialog reads them back to build an
 * AppCompat AlertDialog. Because the texts live in the arguments, they are available again when
 * the system recreates the fragment.
 */
package nz.co.fenrevel.propertylistingdetails.propertyenquiry.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.propertylistingdetails.R;

@Instrumented
public class GenericMessageDialogFragment extends DialogFragment implements TraceFieldInterface {

    /**
     * Bundle keys shared by newInstance and onCreateDialog; both methods must use the same key for
     * each value.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE_BUTTON = "positive_button";

    @NonNull
    public static DialogFragment newInstance(String title, @NonNull String message) {
        // Passing null as the button text makes onCreateDialog fall back to the R.string.button_ok
        // label.
        return newInstance(title,message,null);
    }

    @NonNull
    public static DialogFragment newInstance(String title, @NonNull String message, String positiveButton) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TITLE, title);
        arguments.putString(ARG_MESSAGE, message);
        arguments.putString(ARG_POSITIVE_BUTTON, positiveButton);
        DialogFragment fragment = new GenericMessageDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance. A title stored as null comes back as null.
        String title = getArguments().getString(ARG_TITLE);
        String message = getArguments().getString(ARG_MESSAGE);
        String positiveButton = getArguments().getString(ARG_POSITIVE_BUTTON);
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(positiveButton == null ? getString(R.string.button_ok) : positiveButton, (dialogInterface, i) -> dismiss())
                .create();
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
