/*
 * Supplies a SearchResultsMapPresenter built from a SearchManager, Analytics, SearchPreferences
 * and ApplicationConfig through the static SearchResultsModule.provideSearchMapPresenter. get()
 * resolves the SearchManager provider first. When that provider is the SearchManager factory, the
 * whole manager graph is built before analytics and preferences are even requested. Every get()
 * repeats this, and the class keeps only providers.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;
import nz.co.fenrevel.property.feature.searchresults.ui.map.SearchResultsMapPresenter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideSearchMapPresenterFactory implements Factory<SearchResultsMapPresenter> {
    // Same type as the SearchManager factory's output. The list presenter factory in this package
    // takes it too. Whether both presenters get one shared manager depends on the providers passed
    // in, because get() keeps nothing.
    private final Provider<SearchManager> managerProvider;

    // Analytics is the one input the map presenter takes that the list presenter factory does not.
    private final Provider<Analytics> analyticsProvider;

    private final Provider<SearchPreferences> searchPreferencesProvider;

    private final Provider<ApplicationConfig> applicationConfigProvider;

    public SearchResultsModule_ProvideSearchMapPresenterFactory(Provider<SearchManager> managerProvider,
            Provider<Analytics> analyticsProvider,
            Provider<SearchPreferences> searchPreferencesProvider,
            Provider<ApplicationConfig> applicationConfigProvider) {
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
        this.searchPreferencesProvider = searchPreferencesProvider;
        this.applicationConfigProvider = applicationConfigProvider;
    }

    @Override
    public SearchResultsMapPresenter get() {
        // Providers are asked in order manager, analytics, preferences, config. A throw from an
        // early one skips the rest.
        return provideSearchMapPresenter(managerProvider.get(), analyticsProvider.get(), searchPreferencesProvider.get(), applicationConfigProvider.get());
    }

    public static SearchResultsModule_ProvideSearchMapPresenterFactory create(
            Provider<SearchManager> managerProvider, Provider<Analytics> analyticsProvider,
            Provider<SearchPreferences> searchPreferencesProvider,
            Provider<ApplicationConfig> applicationConfigProvider) {
        return new SearchResultsModule_ProvideSearchMapPresenterFactory(managerProvider, analyticsProvider, searchPreferencesProvider, applicationConfigProvider);
    }

    public static SearchResultsMapPresenter provideSearchMapPresenter(SearchManager manager,
            Analytics analytics, SearchPreferences searchPreferences, ApplicationConfig appConfig) {
        // A null presenter from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.provideSearchMapPresenter(manager, analytics, searchPreferences, appConfig));
    }
}
