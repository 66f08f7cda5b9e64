package nz.co.fenrevel.common.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * This is a marker interface to denote that we support our Dagger specific code where we inject in a component
 */
@Instrumented
public interface DaggerComponent {
}
