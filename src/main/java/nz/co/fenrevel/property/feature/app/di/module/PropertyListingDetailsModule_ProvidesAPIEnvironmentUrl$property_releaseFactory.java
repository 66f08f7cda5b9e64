/*
 * Builds the PropertyListingDetailsAPIEnvironment from a FenreVelWrapper by passing the wrapper to
 * the module's providesAPIEnvironmentUrl$property_release method. The wrapper comes from a
 * Provider held in a field and is fetched on each get(), so no environment value is stored between
 * calls. Whether the same wrapper is reused depends on how that provider is scoped.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$property_releaseFactory
		implements Factory<PropertyListingDetailsAPIEnvironment>
{
  private final PropertyListingDetailsModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$property_releaseFactory(PropertyListingDetailsModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PropertyListingDetailsAPIEnvironment get() {
    return providesAPIEnvironmentUrl$property_release(module, wrapperProvider.get());
  }


	public static PropertyListingDetailsAPIEnvironment providesAPIEnvironmentUrl$property_release(PropertyListingDetailsModule instance,
			FenreVelWrapper wrapper) {
		// A null result from the module is turned into a NullPointerException here.
		return Preconditions.checkNotNullFromProvides(
				instance.providesAPIEnvironmentUrl$property_release(wrapper));
	}
}
