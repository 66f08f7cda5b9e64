/*
 * Holds a ListingNotesFeatureModule and a provider of FenreVelWrapper. On every get() it resolves
 * the wrapper and passes it through the static method to the module. The static method rejects a
 * null environment, and callers can use it directly with a wrapper they already have.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Supplies the ListingNotesApiEnvironment, derived from the FenreVelWrapper.
 */
@Instrumented
public final class ListingNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory implements Factory<ListingNotesApiEnvironment> {
  private final ListingNotesFeatureModule module;

  /**
   * Resolved anew on every get(); nothing is cached here.
   */
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  public ListingNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory(ListingNotesFeatureModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider) {
    this.module = module;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
  }

  @Override
  public ListingNotesApiEnvironment get() {
    return providesAPIEnvironmentUrl$property_release(module, fenreVelWrapperProvider.get());
  }

  public static ListingNotesApiEnvironment providesAPIEnvironmentUrl$property_release(
      ListingNotesFeatureModule instance, FenreVelWrapper fenreVelWrapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAPIEnvironmentUrl$property_release(fenreVelWrapper));
  }
}
