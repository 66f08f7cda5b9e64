/*
 * Resolves a RecentSearchApiEnvironment by taking a FenreVelWrapper from its provider inside get()
 * and passing it to the module's providesApiEnvironmentUrl$property_release method. Nothing is
 * resolved at construction, and the factory keeps only the module and the provider. A null result
 * from the module is rejected with NullPointerException.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for the recent search API environment, derived from FenreVelWrapper. It mirrors
 * the property home and saved search environment factories.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory implements Factory<RecentSearchApiEnvironment> {
  private final RecentSearchModule module;

  // Queried on each get(). This factory holds no wrapper or environment between calls.
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public RecentSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory(
      RecentSearchModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public RecentSearchApiEnvironment get() {
    // The wrapper is fetched first, so an exception from its provider propagates and the module
    // method is never reached.
    return providesApiEnvironmentUrl$property_release(module, fenreVelWrapperProvider.get());
  }

  public static RecentSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory create(
      RecentSearchModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    // Builds the factory from the two references without checking either for null.
    return new RecentSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory(module, fenreVelWrapperProvider);
  }

  public static RecentSearchApiEnvironment providesApiEnvironmentUrl$property_release(
      RecentSearchModule instance, FenreVelWrapper fenreVelWrapper) {
    // Static path used with an existing wrapper. The null check converts a null environment into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiEnvironmentUrl$property_release(fenreVelWrapper));
  }
}
