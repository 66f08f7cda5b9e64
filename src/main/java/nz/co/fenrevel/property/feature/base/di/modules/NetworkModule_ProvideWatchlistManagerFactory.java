/*
 * Dagger factory that supplies a WatchlistManager from five inputs: a context, the
 * FenreVelWrapper, a WatchlistModel, the session and the app configuration. get() resolves all
 * five providers and passes them with the module to the static provideWatchlistManager, which
 * rejects a null result. Getting a manager therefore also resolves the wrapper and everything the
 * wrapper's provider needs.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideWatchlistManagerFactory implements Factory<WatchlistManager> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<FenreVelWrapper> wrapperProvider;

    /**
     * This class asks for one model per get(). Whether the manager shares that model with other
     * consumers depends on how the model binding is scoped.
     */
    private final Provider<WatchlistModel> modelProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<ApplicationConfig> applicationConfigProvider;

    public NetworkModule_ProvideWatchlistManagerFactory(NetworkModule module,
                                                        Provider<Context> contextProvider,
                                                        Provider<FenreVelWrapper> wrapperProvider,
                                                        Provider<WatchlistModel> modelProvider,
                                                        Provider<Session> sessionProvider,
                                                        Provider<ApplicationConfig> applicationConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.wrapperProvider = wrapperProvider;
        this.modelProvider = modelProvider;
        this.sessionProvider = sessionProvider;
        this.applicationConfigProvider = applicationConfigProvider;
    }

    @Override
    public WatchlistManager get() {
        // The providers are read left to right, so one that throws stops the later ones from being
        // asked. No manager is kept between calls.
        return provideWatchlistManager(module, contextProvider.get(), wrapperProvider.get(), modelProvider.get(), sessionProvider.get(), applicationConfigProvider.get());
    }

    public static NetworkModule_ProvideWatchlistManagerFactory create(NetworkModule module,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<FenreVelWrapper> wrapperProvider,
                                                                      Provider<WatchlistModel> modelProvider,
                                                                      Provider<Session> sessionProvider,
                                                                      Provider<ApplicationConfig> applicationConfigProvider) {
        // Same as the constructor; both only store the providers.
        return new NetworkModule_ProvideWatchlistManagerFactory(module, contextProvider, wrapperProvider, modelProvider, sessionProvider, applicationConfigProvider);
    }

    public static WatchlistManager provideWatchlistManager(NetworkModule instance, Context context, FenreVelWrapper wrapper, WatchlistModel model, Session session, ApplicationConfig applicationConfig) {
        // A null manager from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideWatchlistManager(context, wrapper, model, session, applicationConfig));
    }

}
