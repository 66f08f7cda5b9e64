/*
 * Shows an indeterminate progress dialog built with MaterialDialog. newInstance packs the title,
 * content and cancelable flag into the arguments bundle, and onCreateDialog reads them back, so
 * the dialog can be rebuilt from its arguments when the fragment is recreated. show creates an
 * instance and adds it under a tag.
 */
package nz.co.fenrevel.property.feature.base.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class ProgressDialogFragment extends DialogFragment implements TraceFieldInterface {

    public static DialogFragment newInstance(String title, String content, boolean isCancelable) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putBoolean(KEY_CANCELABLE, isCancelable);

        DialogFragment dialog = new ProgressDialogFragment();
        // Set on the fragment as well as passed to the builder, because DialogFragment applies its
        // own cancelable flag to the dialog and would otherwise override the builder's setting.
        dialog.setCancelable(isCancelable);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Shows a new progress dialog in the fragment's own fragment manager under the tag.
     */
    public static void show(Fragment fragment, String title, String content, boolean isCancelable, String tag) {
        // Uses the manager the given fragment is itself added to, not its child manager. The
        // fragment must be attached, or the lookup throws.
        newInstance(title, content, isCancelable).show(fragment.getParentFragmentManager(), tag);
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so all state
     * travels in the arguments.
     */
    public ProgressDialogFragment() {
        //Default constructor
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is null for an instance not made through newInstance, and that would
        // throw here.
        String title = getArguments().getString(KEY_TITLE);
        String content = getArguments().getString(KEY_CONTENT);
        boolean isCancelable = getArguments().getBoolean(KEY_CANCELABLE);

        // progress(true, 0) asks for an indeterminate indicator, so no progress value is ever set.
        return new MaterialDialog.Builder(getActivity())
                .title(title)
                .content(content)
                .cancelable(isCancelable)
                .progress(true, 0)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Required by TraceFieldInterface; this fragment keeps no trace.
    @Override
    public void _nr_setTrace(Trace trace) {
    }


    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_CANCELABLE = "cancelable";
}
