package nz.co.fenrevel.property.feature.watchlist.ui;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Calls inject() from onCreate. Subclasses override inject() to perform their injection.
 */
@Instrumented
public abstract class AbstractFragment extends RxFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so subclasses have the restored fragment state by the
        // time inject() is called.
        inject();
    }

    protected void inject() {
    }
}
