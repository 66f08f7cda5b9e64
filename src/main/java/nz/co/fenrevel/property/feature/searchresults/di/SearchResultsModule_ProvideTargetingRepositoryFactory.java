/*
 * Supplies a TargetingRepository, built by SearchResultsModule.INSTANCE.provideTargetingRepository
 * from a single FenreVelWrapper that is resolved from its provider on every get(). Its output type
 * is one of the inputs of the search ads view model factory.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.searchresults.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideTargetingRepositoryFactory implements Factory<TargetingRepository> {
    private final Provider<FenreVelWrapper> wrapperProvider;

    public SearchResultsModule_ProvideTargetingRepositoryFactory(
            Provider<FenreVelWrapper> wrapperProvider) {
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public TargetingRepository get() {
        // The wrapper is requested anew on each call, and this class keeps no repository.
        return provideTargetingRepository(wrapperProvider.get());
    }

    public static SearchResultsModule_ProvideTargetingRepositoryFactory create(
            Provider<FenreVelWrapper> wrapperProvider) {
        return new SearchResultsModule_ProvideTargetingRepositoryFactory(wrapperProvider);
    }

    public static TargetingRepository provideTargetingRepository(FenreVelWrapper wrapper) {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.INSTANCE.provideTargetingRepository(wrapper));
    }
}
