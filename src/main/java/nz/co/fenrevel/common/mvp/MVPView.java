package nz.co.fenrevel.common.mvp;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * View interfaces for MVP. This should be extended by interfaces that are going to be registered
 * with the MVPPresenter.
 */
@Instrumented
@SuppressWarnings("WeakerAccess")
public interface MVPView {
}
