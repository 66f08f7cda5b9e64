/*
 * Assembles a SearchAdsViewModel from five inputs: the wrapper, a TargetingRepository,
 * ApplicationConfig, an AudienceDebugLogger and a Jackson ObjectMapper. get() resolves each
 * provider and passes the results to SearchResultsModule.INSTANCE.provideSearchAdsViewModel. The
 * TargetingRepository and AudienceDebugLogger types are the ones the targeting and audience logger
 * factories in this package produce. A single get() here can therefore run those factories in
 * turn. No instance is kept: each get() resolves its inputs and calls the module method afresh.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.searchresults.advertising.audience.AudienceDebugLogger;
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel;
import nz.co.fenrevel.property.feature.searchresults.advertising.targeting.TargetingRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideSearchAdsViewModelFactory implements Factory<SearchAdsViewModel> {
    private final Provider<FenreVelWrapper> wrapperProvider;

    private final Provider<TargetingRepository> targetingRepositoryProvider;

    private final Provider<ApplicationConfig> applicationConfigProvider;

    private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    // Stores the five providers unresolved, so no dependency is touched until get().
    public SearchResultsModule_ProvideSearchAdsViewModelFactory(Provider<FenreVelWrapper> wrapperProvider,
            Provider<TargetingRepository> targetingRepositoryProvider,
            Provider<ApplicationConfig> applicationConfigProvider,
            Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.wrapperProvider = wrapperProvider;
        this.targetingRepositoryProvider = targetingRepositoryProvider;
        this.applicationConfigProvider = applicationConfigProvider;
        this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public SearchAdsViewModel get() {
        // Arguments are evaluated left to right, from the wrapper to the ObjectMapper. A provider
        // that throws stops the rest from being requested, and no view model is built.
        return provideSearchAdsViewModel(wrapperProvider.get(), targetingRepositoryProvider.get(), applicationConfigProvider.get(), audienceDebugLoggerProvider.get(), objectMapperProvider.get());
    }

    public static SearchResultsModule_ProvideSearchAdsViewModelFactory create(
            Provider<FenreVelWrapper> wrapperProvider,
            Provider<TargetingRepository> targetingRepositoryProvider,
            Provider<ApplicationConfig> applicationConfigProvider,
            Provider<AudienceDebugLogger> audienceDebugLoggerProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        // Equivalent to the constructor. The providers are kept as given, not resolved.
        return new SearchResultsModule_ProvideSearchAdsViewModelFactory(wrapperProvider, targetingRepositoryProvider, applicationConfigProvider, audienceDebugLoggerProvider, objectMapperProvider);
    }

    public static SearchAdsViewModel provideSearchAdsViewModel(FenreVelWrapper wrapper,
            TargetingRepository targetingRepository, ApplicationConfig applicationConfig,
            AudienceDebugLogger audienceDebugLogger, ObjectMapper objectMapper) {
        // A null result from the module raises NullPointerException here rather than reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.INSTANCE.provideSearchAdsViewModel(wrapper, targetingRepository, applicationConfig, audienceDebugLogger, objectMapper));
    }
}
