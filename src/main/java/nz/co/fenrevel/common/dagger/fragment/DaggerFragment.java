/*
 * Base fragment that passes its dependency-component lifecycle to a delegate. The delegate is told
 * on attach, supplies the component from then on, and is told on destroy unless the host activity
 * is only changing configuration. A trace field is kept for the monitoring agent.
 */
package nz.co.fenrevel.common.dagger.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

@Instrumented
public abstract class DaggerFragment extends Fragment implements DaggerCallback, TraceFieldInterface {

    public Trace _nr_trace;

    /**
     * Built during field initialisation, so getClass() already gives the concrete subclass name;
     * this fragment is passed both as the fragment and as the callback.
     */
    @NonNull
    private final DaggerFragmentDelegate<DaggerComponent> daggerFragmentDelegate =
            new DaggerFragmentDelegate<>(getClass().getSimpleName(), this, this);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        daggerFragmentDelegate.onAttach(context);
    }

    /**
     * Available once the fragment is attached.
     */
    @Nullable
    public DaggerComponent getComponent() {
        return daggerFragmentDelegate.getComponent();
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        // A configuration change such as rotation recreates the activity, so the delegate is left
        // alone then.
        if (!activity.isChangingConfigurations()) {
            daggerFragmentDelegate.onDestroy(activity);
        }
        super.onDestroy();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }
}
