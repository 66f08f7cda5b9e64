package nz.co.fenrevel.common.registration.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Denotes a model that can be used for a registration presenter.
 */
@Instrumented
public interface RegistrationModel {
}
