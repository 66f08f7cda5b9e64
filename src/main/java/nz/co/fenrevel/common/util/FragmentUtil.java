package nz.co.fenrevel.common.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Fragment state helpers.
 */
@Instrumented
public class FragmentUtil {

    /**
     * Checks if the fragment is currently added to its activity and if its activity is not finishing
     *
     * @param fragment fragment to check
     * @return true if the fragment is added and its activity is not finishing
     */
    public static boolean isAdded(@NonNull Fragment fragment) {
        // The activity is fetched twice; both calls must return non-null for the check to pass.
        return fragment.isAdded()
                && fragment.getActivity() != null
                && !fragment.getActivity().isFinishing();
    }
}
