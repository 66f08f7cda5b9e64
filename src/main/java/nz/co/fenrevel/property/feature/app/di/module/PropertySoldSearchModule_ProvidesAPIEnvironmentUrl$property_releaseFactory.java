/*
 * Supplies the PropertySoldSearchApiEnvironment by giving a FenreVelWrapper to
 * PropertySoldSearchModule.providesAPIEnvironmentUrl$property_release. The wrapper provider is
 * resolved inside get(), not when the factory is built, so the wrapper is obtained only when an
 * environment is requested.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$property_releaseFactory implements
		Factory<PropertySoldSearchApiEnvironment> {
  private final PropertySoldSearchModule module;

  private final Provider<FenreVelWrapper> wrapperProvider;

  public PropertySoldSearchModule_ProvidesAPIEnvironmentUrl$property_releaseFactory(PropertySoldSearchModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PropertySoldSearchApiEnvironment get() {
    return providesAPIEnvironmentUrl$property_release(module, wrapperProvider.get());
  }


	public static PropertySoldSearchApiEnvironment providesAPIEnvironmentUrl$property_release(PropertySoldSearchModule instance,
			FenreVelWrapper wrapper) {
		// The module's return value must be non-null; a null result throws NullPointerException
		// instead of being injected.
		return Preconditions.checkNotNullFromProvides(instance.providesAPIEnvironmentUrl$property_release(wrapper));
	}
}
