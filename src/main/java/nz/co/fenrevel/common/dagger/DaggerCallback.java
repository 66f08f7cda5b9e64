/*
 * Lets an implementer build its Dagger component and be injected from it.
 */
package nz.co.fenrevel.common.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DaggerCallback<C extends DaggerComponent> {

	void inject(C component);

	C createComponent();
}
