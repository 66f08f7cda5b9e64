/*
 * Builds an AdvertisementUseCase by passing the module a TargetingRepository, an AdRequestFactory
 * and a ValidAdUnitPath. get() resolves the three providers on every call and passes them to the
 * static method. The static method rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.advertising.api.ValidAdUnitPath;
import nz.co.fenrevel.advertising.api.request.AdRequestFactory;
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;

@Instrumented
public final class ListingDetailsModule_ProvidesAdvertisementComponentFactory implements Factory<AdvertisementUseCase> {
  private final ListingDetailsModule module;

  private final Provider<TargetingRepository> adTargetingRepositoryProvider;

  private final Provider<AdRequestFactory> adRequestFactoryProvider;

  /**
   * Supplies the ValidAdUnitPath that the module receives as its third argument.
   */
  private final Provider<ValidAdUnitPath> adTabletUnitProvider;

  public ListingDetailsModule_ProvidesAdvertisementComponentFactory(ListingDetailsModule module, Provider<TargetingRepository> adTargetingRepositoryProvider, Provider<AdRequestFactory> adRequestFactoryProvider, Provider<ValidAdUnitPath> adTabletUnitProvider) {
    this.module = module;
    this.adTargetingRepositoryProvider = adTargetingRepositoryProvider;
    this.adRequestFactoryProvider = adRequestFactoryProvider;
    this.adTabletUnitProvider = adTabletUnitProvider;
  }

  @Override
  public AdvertisementUseCase get() {
    // Providers are resolved left to right before the module method runs, and the factory keeps no
    // result between calls.
    return providesAdvertisementComponent(module, adTargetingRepositoryProvider.get(), adRequestFactoryProvider.get(), adTabletUnitProvider.get());
  }

  public static AdvertisementUseCase providesAdvertisementComponent(ListingDetailsModule instance,
      TargetingRepository adTargetingRepository, AdRequestFactory adRequestFactory,
      ValidAdUnitPath adTabletUnit) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvertisementComponent(adTargetingRepository, adRequestFactory, adTabletUnit));
  }
}
