/*
 * Supplies an AudienceDebugLogger by passing a Logger from its provider to PropertySearchModule
 * and rejecting a null result. There is no create method, so it is built through the public
 * constructor.
 */
package nz.co.fenrevel.property.feature.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.feature.search.advertising.audience.AudienceDebugLogger;

public final class PropertySearchModule_ProvideAudienceLogger$property_search_releaseFactory implements Factory<AudienceDebugLogger> {
  private final PropertySearchModule module;
  private final Provider<Logger> loggerProvider;

  public PropertySearchModule_ProvideAudienceLogger$property_search_releaseFactory(PropertySearchModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AudienceDebugLogger get() {
    // A Logger is fetched and the module method is called again on each get(); nothing is cached
    // here.
    return provideAudienceLogger$property_search_release(module, loggerProvider.get());
  }

  public static AudienceDebugLogger provideAudienceLogger$property_search_release(
      PropertySearchModule instance, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudienceLogger$property_search_release(logger));
  }
}
