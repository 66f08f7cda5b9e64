/*
 * Builds the report-listing FenreVelSubConfig on request. get() fetches RemoteConfig from the
 * stored provider and calls provideReportListingSubConfig on the stored
 * PropertyListingDetailsModule instance. The static provideReportListingSubConfig makes the same
 * call for a caller that already holds both values, and create() does nothing beyond calling the
 * constructor.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the report-listing FenreVelSubConfig. Unlike the object-module factories, it
 * needs a PropertyListingDetailsModule instance passed in, because the provides method is called
 * on that instance.
 */
public final class PropertyListingDetailsModule_ProvideReportListingSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final PropertyListingDetailsModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertyListingDetailsModule_ProvideReportListingSubConfigFactory(
      PropertyListingDetailsModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideReportListingSubConfig(module, remoteConfigProvider.get());
  }

  public static PropertyListingDetailsModule_ProvideReportListingSubConfigFactory create(
      PropertyListingDetailsModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new PropertyListingDetailsModule_ProvideReportListingSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideReportListingSubConfig(PropertyListingDetailsModule instance,
      RemoteConfig remoteConfig) {
    // A null result from the module method becomes a NullPointerException here, so the binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideReportListingSubConfig(remoteConfig));
  }
}
