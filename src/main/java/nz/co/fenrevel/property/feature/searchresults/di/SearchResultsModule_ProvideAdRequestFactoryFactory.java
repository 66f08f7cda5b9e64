/*
 * Builds an AdRequestFactory on demand from four inputs: a FenreVelWrapper, a Session,
 * AdsPreferences and an AudiencePermissionHandler, each pulled from its provider and handed to
 * SearchResultsModule.INSTANCE.provideAdRequestFactory. Instances come from create() or the
 * constructor, which only store the providers. get() does the resolving. The static
 * provideAdRequestFactory can be called directly when all four values are already in hand. Nothing
 * is cached, so every get() asks all four providers again and calls the module method again.
 */
package nz.co.fenrevel.property.feature.searchresults.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.searchresults.advertising.AudiencePermissionHandler;
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SearchResultsModule_ProvideAdRequestFactoryFactory implements Factory<AdRequestFactory> {
    private final Provider<FenreVelWrapper> wrapperProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<AdsPreferences> prefsManagerProvider;

    // This is the same type that SearchResultsModule_ProviderAudiencePermissionHandlerFactory
    // produces, so that factory's output can feed this one.
    private final Provider<AudiencePermissionHandler> permissionHandlerProvider;

    // Only stores the providers, so constructing the factory resolves none of its dependencies.
    public SearchResultsModule_ProvideAdRequestFactoryFactory(Provider<FenreVelWrapper> wrapperProvider,
            Provider<Session> sessionProvider, Provider<AdsPreferences> prefsManagerProvider,
            Provider<AudiencePermissionHandler> permissionHandlerProvider) {
        this.wrapperProvider = wrapperProvider;
        this.sessionProvider = sessionProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.permissionHandlerProvider = permissionHandlerProvider;
    }

    @Override
    public AdRequestFactory get() {
        // Java evaluates these arguments left to right, so the wrapper is requested first and the
        // permission handler last. If one provider throws, the later ones are never asked. The
        // values are passed on without any null check.
        return provideAdRequestFactory(wrapperProvider.get(), sessionProvider.get(), prefsManagerProvider.get(), permissionHandlerProvider.get());
    }

    public static SearchResultsModule_ProvideAdRequestFactoryFactory create(
            Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider,
            Provider<AdsPreferences> prefsManagerProvider,
            Provider<AudiencePermissionHandler> permissionHandlerProvider) {
        return new SearchResultsModule_ProvideAdRequestFactoryFactory(wrapperProvider, sessionProvider, prefsManagerProvider, permissionHandlerProvider);
    }

    public static AdRequestFactory provideAdRequestFactory(FenreVelWrapper wrapper, Session session,
            AdsPreferences prefsManager, AudiencePermissionHandler permissionHandler) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // get() never hands out a null AdRequestFactory.
        return Preconditions.checkNotNullFromProvides(SearchResultsModule.INSTANCE.provideAdRequestFactory(wrapper, session, prefsManager, permissionHandler));
    }
}
