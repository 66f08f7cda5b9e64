/*
 * Produces a SearchInfoRepository from a SearchInfo and a SearchParameterReadManager. Unlike the
 * ad-related factories, it calls the static SearchResultsModule.provideSearchInfoRepository rather
 * than going through SearchResultsModule.INSTANCE. Each get() resolves both providers freshly, and
 * only the providers themselves are stored.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager;
import nz.co.fenrevel.property.feature.search.model.SearchInfo;
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideSearchInfoRepositoryFactory implements Factory<SearchInfoRepository> {
    // The SearchManager factory also takes a SearchInfo, so both the repository and the manager
    // are built from search state of this type.
    private final Provider<SearchInfo> searchInfoProvider;

    private final Provider<SearchParameterReadManager> searchParameterReadManagerProvider;

    public SearchResultsModule_ProvideSearchInfoRepositoryFactory(Provider<SearchInfo> searchInfoProvider,
            Provider<SearchParameterReadManager> searchParameterReadManagerProvider) {
        this.searchInfoProvider = searchInfoProvider;
        this.searchParameterReadManagerProvider = searchParameterReadManagerProvider;
    }

    @Override
    public SearchInfoRepository get() {
        // SearchInfo is requested before the read manager, following the parameter order of
        // provideSearchInfoRepository.
        return provideSearchInfoRepository(searchInfoProvider.get(), searchParameterReadManagerProvider.get());
    }

    public static SearchResultsModule_ProvideSearchInfoRepositoryFactory create(
            Provider<SearchInfo> searchInfoProvider,
            Provider<SearchParameterReadManager> searchParameterReadManagerProvider) {
        return new SearchResultsModule_ProvideSearchInfoRepositoryFactory(searchInfoProvider, searchParameterReadManagerProvider);
    }

    public static SearchInfoRepository provideSearchInfoRepository(SearchInfo searchInfo,
            SearchParameterReadManager searchParameterReadManager) {
        // Throws NullPointerException if the module returns a null repository.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.provideSearchInfoRepository(searchInfo, searchParameterReadManager));
    }
}
