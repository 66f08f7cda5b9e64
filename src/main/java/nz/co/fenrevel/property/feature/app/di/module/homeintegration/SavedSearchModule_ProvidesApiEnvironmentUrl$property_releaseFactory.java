/*
 * Resolves a SavedSearchApiEnvironment by pulling a FenreVelWrapper from its provider and passing
 * it to the module's providesApiEnvironmentUrl$property_release method. The wrapper is requested
 * only when get() runs, so creating the factory triggers no lookup. The result is null-checked
 * before it is returned.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for the saved search API environment, derived from FenreVelWrapper.
 */
@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory implements Factory<SavedSearchApiEnvironment> {
  private final SavedSearchModule module;

  // Asked for a wrapper on each get(). Any sharing of one wrapper is that provider's
  // responsibility.
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory(
      SavedSearchModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public SavedSearchApiEnvironment get() {
    // No environment is cached here, so each call re-runs the module with whatever wrapper the
    // provider returns.
    return providesApiEnvironmentUrl$property_release(module, fenreVelWrapperProvider.get());
  }

  public static SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory create(
      SavedSearchModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    // Only records references. Invalid ones surface later, on get().
    return new SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory(module, fenreVelWrapperProvider);
  }

  public static SavedSearchApiEnvironment providesApiEnvironmentUrl$property_release(
      SavedSearchModule instance, FenreVelWrapper fenreVelWrapper) {
    // Static route for a ready wrapper. A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesApiEnvironmentUrl$property_release(fenreVelWrapper));
  }
}
