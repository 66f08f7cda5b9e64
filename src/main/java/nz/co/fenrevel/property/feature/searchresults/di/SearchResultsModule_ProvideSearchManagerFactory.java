/*
 * Builds the SearchManager, the widest point in this package, from ten inputs. They are the
 * wrapper, the results service, SharedPreferences, hidden-property and favourites state,
 * SearchInfo and its repository, a member id String, ApplicationConfig and the SearchAdsViewModel.
 * get() resolves every provider and passes the values, in the same order, to the static
 * SearchResultsModule.provideSearchManager. Its SearchInfoRepository and SearchAdsViewModel inputs
 * are types that factories in this package build. One get() here can fan out through those
 * factories and, via the view model, reach the targeting repository and audience logger factories.
 * Nothing is cached between calls.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository;
import nz.co.fenrevel.property.feature.search.model.SearchInfo;
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel;
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository;
import nz.co.fenrevel.property.feature.searchresults.data.SearchResultsService;
import nz.co.fenrevel.property.feature.searchresults.managers.HiddenPropertyManager;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
    private final Provider<FenreVelWrapper> wrapperProvider;

    private final Provider<SearchResultsService> searchResultsServiceProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<HiddenPropertyManager> hiddenManagerProvider;

    private final Provider<SearchInfo> searchInfoProvider;

    private final Provider<FavouritesRepository> favouritesRepositoryProvider;

    private final Provider<SearchInfoRepository> searchInfoRepositoryProvider;

    // A plain Provider<String>. Whatever it returns is passed as memberId unchecked, so a null
    // value reaches the module method as is.
    private final Provider<String> memberIdProvider;

    private final Provider<ApplicationConfig> appConfigProvider;

    // Links search results to the ad layer. This is the type
    // SearchResultsModule_ProvideSearchAdsViewModelFactory produces.
    private final Provider<SearchAdsViewModel> searchAdsModelProvider;

    // All ten parameter types are distinct, so passing the providers in the wrong order fails to
    // compile instead of silently mixing dependencies.
    public SearchResultsModule_ProvideSearchManagerFactory(Provider<FenreVelWrapper> wrapperProvider,
            Provider<SearchResultsService> searchResultsServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<HiddenPropertyManager> hiddenManagerProvider,
            Provider<SearchInfo> searchInfoProvider,
            Provider<FavouritesRepository> favouritesRepositoryProvider,
            Provider<SearchInfoRepository> searchInfoRepositoryProvider,
            Provider<String> memberIdProvider, Provider<ApplicationConfig> appConfigProvider,
            Provider<SearchAdsViewModel> searchAdsModelProvider) {
        this.wrapperProvider = wrapperProvider;
        this.searchResultsServiceProvider = searchResultsServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.hiddenManagerProvider = hiddenManagerProvider;
        this.searchInfoProvider = searchInfoProvider;
        this.favouritesRepositoryProvider = favouritesRepositoryProvider;
        this.searchInfoRepositoryProvider = searchInfoRepositoryProvider;
        this.memberIdProvider = memberIdProvider;
        this.appConfigProvider = appConfigProvider;
        this.searchAdsModelProvider = searchAdsModelProvider;
    }

    @Override
    public SearchManager get() {
        // Java evaluates these left to right, from wrapper to searchAdsModel. If any provider
        // throws, the later ones are not asked and no SearchManager is created.
        return provideSearchManager(wrapperProvider.get(), searchResultsServiceProvider.get(), sharedPreferencesProvider.get(), hiddenManagerProvider.get(), searchInfoProvider.get(), favouritesRepositoryProvider.get(), searchInfoRepositoryProvider.get(), memberIdProvider.get(), appConfigProvider.get(), searchAdsModelProvider.get());
    }

    public static SearchResultsModule_ProvideSearchManagerFactory create(
            Provider<FenreVelWrapper> wrapperProvider,
            Provider<SearchResultsService> searchResultsServiceProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<HiddenPropertyManager> hiddenManagerProvider,
            Provider<SearchInfo> searchInfoProvider,
            Provider<FavouritesRepository> favouritesRepositoryProvider,
            Provider<SearchInfoRepository> searchInfoRepositoryProvider,
            Provider<String> memberIdProvider, Provider<ApplicationConfig> appConfigProvider,
            Provider<SearchAdsViewModel> searchAdsModelProvider) {
        // Stores all ten providers without resolving any, so creating the factory triggers none of
        // the dependency graph.
        return new SearchResultsModule_ProvideSearchManagerFactory(wrapperProvider, searchResultsServiceProvider, sharedPreferencesProvider, hiddenManagerProvider, searchInfoProvider, favouritesRepositoryProvider, searchInfoRepositoryProvider, memberIdProvider, appConfigProvider, searchAdsModelProvider);
    }

    public static SearchManager provideSearchManager(FenreVelWrapper wrapper,
            SearchResultsService searchResultsService, SharedPreferences prefs,
            HiddenPropertyManager hiddenManager, SearchInfo searchInfo,
            FavouritesRepository favouritesRepository, SearchInfoRepository searchInfoRepository,
            String memberId, ApplicationConfig appConfig, SearchAdsViewModel searchAdsModel) {
        // Throws NullPointerException if the module returns null instead of a SearchManager.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.provideSearchManager(wrapper, searchResultsService, prefs, hiddenManager, searchInfo, favouritesRepository, searchInfoRepository, memberId, appConfig, searchAdsModel));
    }
}
