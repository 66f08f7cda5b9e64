/*
 * Shows a single-line text input for renaming a destination's label, pre-filled with the current
 * label. Confirming it posts a CustomLabelEnteredForDestinationEvent, carrying the destination id
 * and the typed text, on the default EventBus. The keyboard's Done or Enter key is wired to act
 * like the OK button, so both paths post the same event.
 */
package nz.co.fenrevel.property.feature.listingdetails.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.property.feature.listingdetails.R;
import nz.co.fenrevel.property.feature.listingdetails.event.CustomLabelEnteredForDestinationEvent;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class CustomLabelDialogFragment extends DialogFragment implements TraceFieldInterface {

    /**
     * The destination id is passed along only so that it can come back in the event, letting a
     * subscriber tell which destination was renamed.
     */
    public static DialogFragment newInstance(String destinationId, String currentLabel) {
        Bundle args = new Bundle();
        args.putString("label", currentLabel);
        args.putString("destination_id", destinationId);
        CustomLabelDialogFragment fragment = new CustomLabelDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String destinationId = getArguments().getString("destination_id");
        // A null label leaves the input empty.
        String label = getArguments().getString("label");

        // The input callback fires on the positive action. String.valueOf converts the
        // CharSequence, so the event always carries a String, which may be empty.
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
            .title(R.string.custom_label)
            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            .input(getString(R.string.custom_label_hint),
                label,
                (materialDialog, input) -> EventBus.getDefault().post(new CustomLabelEnteredForDestinationEvent(
                        destinationId, String.valueOf(input)
                )))
            .positiveText(R.string.button_ok)
            .build();

        // The edit text is only available when the dialog was built with an input, so the null
        // check guards the listener setup.
        if (dialog.getInputEditText() != null) {
            dialog.getInputEditText().setOnEditorActionListener((view, actionId, keyEvent) -> {
                // Done is accepted from soft keyboards. A hardware Enter counts only on
                // ACTION_DOWN, so a single keypress triggers once rather than on both down and up.
                // A null keyEvent is treated as not Enter.
                if (actionId == EditorInfo.IME_ACTION_DONE || ((keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) &&
                        (keyEvent.getAction() == KeyEvent.ACTION_DOWN))) {
                    // Routes the key press through the positive button's click, so the input
                    // callback and the dismissal happen exactly as if OK were tapped.
                    dialog.onClick(dialog.getActionButton(DialogAction.POSITIVE));
                    // Returning true consumes the key, which stops the default editor action from
                    // running as well.
                    return true;
                }
                return false;
            });
        }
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
