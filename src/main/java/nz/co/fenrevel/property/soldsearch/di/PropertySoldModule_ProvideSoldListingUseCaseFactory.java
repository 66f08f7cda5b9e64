/*
 * Builds a SoldListingUseCase by resolving a SoldPropertiesRepository from its provider and
 * passing it to the held PropertySoldModule's provideSoldListingUseCase. get() goes through the
 * static method, so both entry points reject a null result in the same way.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase;

@Instrumented
public final class PropertySoldModule_ProvideSoldListingUseCaseFactory implements Factory<SoldListingUseCase> {
  private final PropertySoldModule module;

  /**
   * This provider is resolved only inside get(), so the repository is not requested until a use
   * case is actually needed.
   */
  private final Provider<SoldPropertiesRepository> soldPropertiesRepositoryProvider;

  public PropertySoldModule_ProvideSoldListingUseCaseFactory(PropertySoldModule module,
      Provider<SoldPropertiesRepository> soldPropertiesRepositoryProvider) {
    this.module = module;
    this.soldPropertiesRepositoryProvider = soldPropertiesRepositoryProvider;
  }

  @Override
  public SoldListingUseCase get() {
    return provideSoldListingUseCase(module, soldPropertiesRepositoryProvider.get());
  }

  public static SoldListingUseCase provideSoldListingUseCase(PropertySoldModule module,
      SoldPropertiesRepository repository) {
    // A null from the module surfaces as a NullPointerException and is not returned.
    return Preconditions.checkNotNullFromProvides(module.provideSoldListingUseCase(repository));
  }
}
