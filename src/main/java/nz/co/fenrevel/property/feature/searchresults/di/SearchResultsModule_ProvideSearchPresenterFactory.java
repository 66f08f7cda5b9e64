/*
 * Supplies a SearchResultsPresenter from a SearchManager, SearchPreferences and ApplicationConfig
 * through the static SearchResultsModule.provideSearchPresenter. It matches the map presenter
 * factory except that it takes no Analytics. Each get() resolves the three providers afresh,
 * manager first, and passes them straight through.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsPresenter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideSearchPresenterFactory implements Factory<SearchResultsPresenter> {
    private final Provider<SearchManager> managerProvider;

    private final Provider<SearchPreferences> searchPreferencesProvider;

    private final Provider<ApplicationConfig> applicationConfigProvider;

    // Stores the providers only. The SearchManager and its dependencies are not built until get()
    // is called.
    public SearchResultsModule_ProvideSearchPresenterFactory(Provider<SearchManager> managerProvider,
            Provider<SearchPreferences> searchPreferencesProvider,
            Provider<ApplicationConfig> applicationConfigProvider) {
        this.managerProvider = managerProvider;
        this.searchPreferencesProvider = searchPreferencesProvider;
        this.applicationConfigProvider = applicationConfigProvider;
    }

    @Override
    public SearchResultsPresenter get() {
        // The manager is resolved first, so its whole dependency chain runs before preferences and
        // config are requested.
        return provideSearchPresenter(managerProvider.get(), searchPreferencesProvider.get(), applicationConfigProvider.get());
    }

    public static SearchResultsModule_ProvideSearchPresenterFactory create(
            Provider<SearchManager> managerProvider,
            Provider<SearchPreferences> searchPreferencesProvider,
            Provider<ApplicationConfig> applicationConfigProvider) {
        return new SearchResultsModule_ProvideSearchPresenterFactory(managerProvider, searchPreferencesProvider, applicationConfigProvider);
    }

    public static SearchResultsPresenter provideSearchPresenter(SearchManager manager,
            SearchPreferences searchPreferences, ApplicationConfig appConfig) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.provideSearchPresenter(manager, searchPreferences, appConfig));
    }
}
