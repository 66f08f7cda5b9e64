/*
 * Creates the GetLocationsUseCase from a LocalitiesRepository via
 * SearchModule.INSTANCE.provideGetLocationsUseCase. The repository is fetched from its provider
 * only when get() runs and is passed straight to the module, whose result is null-checked.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;

@Instrumented
public final class SearchModule_ProvideGetLocationsUseCaseFactory implements
		Factory<GetLocationsUseCase> {
  private final Provider<LocalitiesRepository> localitiesRepositoryProvider;

  public SearchModule_ProvideGetLocationsUseCaseFactory(Provider<LocalitiesRepository> localitiesRepositoryProvider) {
    this.localitiesRepositoryProvider = localitiesRepositoryProvider;
  }

  @Override
  public GetLocationsUseCase get() {
    // The factory holds no repository; each call fetches one from the provider before calling the
    // module.
    return provideGetLocationsUseCase(localitiesRepositoryProvider.get());
  }


	public static GetLocationsUseCase provideGetLocationsUseCase(
			LocalitiesRepository localitiesRepository) {
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideGetLocationsUseCase(localitiesRepository));
	}
}
