/*
 * Supplies the AudiencePermissionHandler from an ApplicationConfig and AdsPreferences via
 * SearchResultsModule.INSTANCE.providerAudiencePermissionHandler. Its output type feeds the
 * AdRequestFactory factory. Both factories take AdsPreferences, so ad requests and this handler
 * are built from the same kind of preferences source. Each get() resolves both providers again and
 * keeps nothing.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.searchresults.advertising.AudiencePermissionHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProviderAudiencePermissionHandlerFactory implements Factory<AudiencePermissionHandler> {
    private final Provider<ApplicationConfig> appConfigProvider;

    private final Provider<AdsPreferences> preferencesManagerProvider;

    // Only stores the providers, so constructing it reads neither the config nor the preferences.
    public SearchResultsModule_ProviderAudiencePermissionHandlerFactory(
            Provider<ApplicationConfig> appConfigProvider,
            Provider<AdsPreferences> preferencesManagerProvider) {
        this.appConfigProvider = appConfigProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    @Override
    public AudiencePermissionHandler get() {
        // The config is requested before the preferences. If the config provider throws, the
        // preferences are never asked.
        return providerAudiencePermissionHandler(appConfigProvider.get(), preferencesManagerProvider.get());
    }

    public static SearchResultsModule_ProviderAudiencePermissionHandlerFactory create(
            Provider<ApplicationConfig> appConfigProvider,
            Provider<AdsPreferences> preferencesManagerProvider) {
        return new SearchResultsModule_ProviderAudiencePermissionHandlerFactory(appConfigProvider, preferencesManagerProvider);
    }

    public static AudiencePermissionHandler providerAudiencePermissionHandler(
            ApplicationConfig appConfig, AdsPreferences preferencesManager) {
        // Throws NullPointerException if the module returns a null handler.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.INSTANCE.providerAudiencePermissionHandler(appConfig, preferencesManager));
    }
}
