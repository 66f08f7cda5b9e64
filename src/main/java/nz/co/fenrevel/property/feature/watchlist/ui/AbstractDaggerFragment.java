/*
 * Each fragment gets a DaggerFragmentDelegate built in the constructor, keyed by the concrete
 * class's simple name and given this fragment twice, and forwards onAttach to it after the
 * superclass has attached.
 */
package nz.co.fenrevel.property.feature.watchlist.ui;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.dagger.fragment.DaggerFragmentDelegate;

@Instrumented
public abstract class AbstractDaggerFragment<C extends DaggerComponent> extends AbstractFragment implements DaggerCallback<C> {

    private final DaggerFragmentDelegate<C> daggerFragmentDelegate;

    public AbstractDaggerFragment() {
        super();
        this.daggerFragmentDelegate = new DaggerFragmentDelegate<>(getClass().getSimpleName(), this, this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        daggerFragmentDelegate.onAttach(context);
    }

    /**
     * This is final and empty, so the onCreate call to inject() in AbstractFragment does nothing
     * for any subclass of this class.
     */
    @Override
    protected final void inject() {
    }
}
