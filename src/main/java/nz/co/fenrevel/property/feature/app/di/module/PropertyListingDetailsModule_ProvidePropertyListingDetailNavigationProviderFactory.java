/*
 * Builds a PropertyListingDetailsNavigationProvider by passing a RemoteConfig to the held module.
 * get() resolves the RemoteConfig provider on every call and hands the value to the static method.
 * The static method can also be called directly and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;

@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailNavigationProviderFactory implements Factory<PropertyListingDetailsNavigationProvider> {
  private final PropertyListingDetailsModule module;

  /**
   * Resolved anew on every get(), so each build uses the RemoteConfig the provider currently
   * returns.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  public PropertyListingDetailsModule_ProvidePropertyListingDetailNavigationProviderFactory(PropertyListingDetailsModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PropertyListingDetailsNavigationProvider get() {
    return providePropertyListingDetailNavigationProvider(module, appConfigProvider.get());
  }

  public static PropertyListingDetailsNavigationProvider providePropertyListingDetailNavigationProvider(
      PropertyListingDetailsModule instance, RemoteConfig appConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailNavigationProvider(appConfig));
  }
}
