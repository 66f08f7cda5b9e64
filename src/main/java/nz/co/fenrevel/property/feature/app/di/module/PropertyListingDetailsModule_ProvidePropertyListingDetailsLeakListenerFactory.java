/*
 * Supplies a PropertyListingDetailsLeakListener by delegating to
 * PropertyListingDetailsModule.providePropertyListingDetailsLeakListener. get() passes the stored
 * module to the static method, which rejects a null result, so a caller receives either a non-null
 * listener or an exception.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;

@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory implements Factory<PropertyListingDetailsLeakListener> {
  private final PropertyListingDetailsModule module;

  public PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory(PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public PropertyListingDetailsLeakListener get() {
    return providePropertyListingDetailsLeakListener(module);
  }


	public static PropertyListingDetailsLeakListener providePropertyListingDetailsLeakListener(PropertyListingDetailsModule instance) {
		// checkNotNullFromProvides throws NullPointerException when the module method returns
		// null, so null is never injected.
		return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsLeakListener());
	}
}
