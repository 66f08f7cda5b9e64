/*
 * Exposes the module's RentiViewingTimesSectionMapper as a Factory. Each get() calls the static
 * method, which asks the module with no other inputs and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesSectionMapper;

@Instrumented
public final class ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory implements Factory<RentiViewingTimesSectionMapper> {
  /**
   * The module is held from construction and reused on every call.
   */
  private final ListingDetailsModule module;

  public ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory(ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public RentiViewingTimesSectionMapper get() {
    return provideRentiViewingTimesDataMapper(module);
  }

  public static RentiViewingTimesSectionMapper provideRentiViewingTimesDataMapper(
      ListingDetailsModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRentiViewingTimesDataMapper());
  }
}
