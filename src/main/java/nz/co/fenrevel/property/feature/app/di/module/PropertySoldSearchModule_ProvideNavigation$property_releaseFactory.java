/*
 * Produces the PropertySoldNavigationProvider for sold search from a RemoteConfig, delegating
 * construction to PropertySoldSearchModule.provideNavigation$property_release. The RemoteConfig is
 * fetched from its provider on each get(), so each call uses whatever instance that provider
 * yields at that moment.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;

@Instrumented
public final class PropertySoldSearchModule_ProvideNavigation$property_releaseFactory implements
		Factory<PropertySoldNavigationProvider> {
  private final PropertySoldSearchModule module;

  private final Provider<RemoteConfig> appConfigProvider;

  public PropertySoldSearchModule_ProvideNavigation$property_releaseFactory(PropertySoldSearchModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertySoldNavigationProvider get() {
    return provideNavigation$property_release(module, appConfigProvider.get());
  }


	public static PropertySoldNavigationProvider provideNavigation$property_release(PropertySoldSearchModule instance,
			RemoteConfig appConfig) {
		// The module receives the RemoteConfig as appConfig. A null navigation provider from it
		// raises NullPointerException here.
		return Preconditions.checkNotNullFromProvides(instance.provideNavigation$property_release(appConfig));
	}
}
