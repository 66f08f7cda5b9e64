package nz.co.fenrevel.feature.search.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.Parameter;

/**
 * Implemented by the screen that opens search dialogs, so they can reach the activity and push new
 * parameters back.
 */
@Instrumented
public interface SearchDialogHost {

    FragmentActivity getFragmentActivity();

    @NonNull
    Activity getActivity();

    /**
     * Notify the listener that a new set of Search Parameters is available.
     */
    void updateSearchResults(boolean isTabSwitch, Parameter parameter, String string);

    /**
     * Notify the listener that a new set of Search Parameters is available.
     */
    void updateSearchResults(boolean reloadAttributes);
}
