/*
 * Dagger Factory that builds a SearchAdsManager from the AdsManagerModule and eight dependencies,
 * each held as a Provider. The constructor only stores the providers, and nothing is resolved
 * until get. The get method calls every provider once, in a fixed order, and passes the results to
 * the static provideSearchAdsManager. That method forwards them to the module and rejects a null
 * result.
 */
package nz.co.fenrevel.platform.ads.manager.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.advertising.api.targeting.TargetingRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AdsManagerModule_ProvideSearchAdsManagerFactory implements Factory<SearchAdsManager> {
    /**
     * This module's provideSearchAdsManager method does the actual construction. The module is
     * held for the factory's lifetime and reused on every get.
     */
    private final AdsManagerModule module;
    private final Provider<FenreVelWrapper> fenreVelWrapperProvider;
    private final Provider<TargetingRepository> targetingRepositoryProvider;
    private final Provider<CategoryManager> categoryManagerProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<AudienceDebugLogger> audienceDebugLoggerProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * The providers are stored without being called, so constructing the factory creates none of
     * the dependencies and cannot fail because of them.
     */
    public AdsManagerModule_ProvideSearchAdsManagerFactory(AdsManagerModule module, Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<TargetingRepository> targetingRepositoryProvider, Provider<CategoryManager> categoryManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<AudienceDebugLogger> audienceDebugLoggerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<ObjectMapper> objectMapperProvider) {
        this.module = module;
        this.fenreVelWrapperProvider = fenreVelWrapperProvider;
        this.targetingRepositoryProvider = targetingRepositoryProvider;
        this.categoryManagerProvider = categoryManagerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.audienceDebugLoggerProvider = audienceDebugLoggerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @Override
    public SearchAdsManager get() {
        // All eight providers are resolved on each call, left to right, before the module runs. A
        // provider that throws stops the build before the module is reached. Whether each argument
        // is fresh or shared depends on that provider's own binding.
        return provideSearchAdsManager(module, fenreVelWrapperProvider.get(), targetingRepositoryProvider.get(), categoryManagerProvider.get(), remoteConfigProvider.get(), audienceDebugLoggerProvider.get(), appPreferencesProvider.get(), sessionManagerProvider.get(), objectMapperProvider.get());
    }

    /**
     * The arguments go to the module in the same order. The checkNotNullFromProvides call throws
     * NullPointerException if the module returns null, so get yields a non-null manager or an
     * exception.
     */
    public static SearchAdsManager provideSearchAdsManager(AdsManagerModule adsManagerModule, FenreVelWrapper fenreVelWrapper, TargetingRepository targetingRepository, CategoryManager categoryManager, RemoteConfig remoteConfig, AudienceDebugLogger audienceDebugLogger, AppPreferences appPreferences, SessionManager sessionManager, ObjectMapper objectMapper) {
        return Preconditions.checkNotNullFromProvides(adsManagerModule.provideSearchAdsManager(fenreVelWrapper, targetingRepository, categoryManager, remoteConfig, audienceDebugLogger, appPreferences, sessionManager, objectMapper));
    }
}
