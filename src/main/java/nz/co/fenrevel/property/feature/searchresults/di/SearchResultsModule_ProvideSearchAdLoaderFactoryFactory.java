/*
 * Produces a SearchAdLoaderFactory from an AdRequestFactory and an ApplicationConfig by delegating
 * to SearchResultsModule.INSTANCE.provideSearchAdLoaderFactory. get() resolves both providers at
 * call time. When the AdRequestFactory provider is the matching factory in this package, its own
 * four providers are resolved as part of this same call. The class keeps nothing between calls.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory;
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader.SearchAdLoaderFactory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideSearchAdLoaderFactoryFactory implements Factory<SearchAdLoaderFactory> {
    // Held as a Provider so the AdRequestFactory is obtained only when get() runs, not when this
    // factory is built.
    private final Provider<AdRequestFactory> adRequestFactoryProvider;

    private final Provider<ApplicationConfig> applicationConfigProvider;

    public SearchResultsModule_ProvideSearchAdLoaderFactoryFactory(
            Provider<AdRequestFactory> adRequestFactoryProvider,
            Provider<ApplicationConfig> applicationConfigProvider) {
        this.adRequestFactoryProvider = adRequestFactoryProvider;
        this.applicationConfigProvider = applicationConfigProvider;
    }

    @Override
    public SearchAdLoaderFactory get() {
        // The AdRequestFactory is requested before the ApplicationConfig. A failure in the first
        // stops the second from being asked.
        return provideSearchAdLoaderFactory(adRequestFactoryProvider.get(), applicationConfigProvider.get());
    }

    public static SearchResultsModule_ProvideSearchAdLoaderFactoryFactory create(
            Provider<AdRequestFactory> adRequestFactoryProvider,
            Provider<ApplicationConfig> applicationConfigProvider) {
        return new SearchResultsModule_ProvideSearchAdLoaderFactoryFactory(adRequestFactoryProvider, applicationConfigProvider);
    }

    public static SearchAdLoaderFactory provideSearchAdLoaderFactory(AdRequestFactory adRequestFactory,
            ApplicationConfig applicationConfig) {
        // Throws NullPointerException if the module returns null instead of a loader factory.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.INSTANCE.provideSearchAdLoaderFactory(adRequestFactory, applicationConfig));
    }
}
