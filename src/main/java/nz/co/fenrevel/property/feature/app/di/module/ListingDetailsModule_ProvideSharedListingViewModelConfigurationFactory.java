/*
 * Builds SharedListingViewModelConfiguration by passing a RemoteConfig to the module. get()
 * resolves the RemoteConfig provider on each call and hands the value to the static method. The
 * static method can also be called directly with a RemoteConfig that is already resolved.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;

@Instrumented
public final class ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory implements Factory<SharedListingViewModelConfiguration> {
  private final ListingDetailsModule module;

  /**
   * Resolved again on every get(), so the module sees whatever RemoteConfig the provider currently
   * returns.
   */
  private final Provider<RemoteConfig> appConfigProvider;

  public ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory(ListingDetailsModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SharedListingViewModelConfiguration get() {
    return provideSharedListingViewModelConfiguration(module, appConfigProvider.get());
  }

  public static SharedListingViewModelConfiguration provideSharedListingViewModelConfiguration(
      ListingDetailsModule instance, RemoteConfig appConfig) {
    // A null configuration from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedListingViewModelConfiguration(appConfig));
  }
}
