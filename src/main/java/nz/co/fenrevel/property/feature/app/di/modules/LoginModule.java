/*
 * Supplies login objects to the dependency graph: a TokenRequest built from the wrapper's
 * environment and consumer credentials over the given HTTP client, and a LoginManager that
 * receives that TokenRequest along with the session, configuration, watchlist manager and both
 * interceptor sets. The factory classes call these static methods, so a TokenRequest has to be
 * provided before a LoginManager can be built.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import java.util.Set;

import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.wrapper.managers.LoginManager;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Dagger module which provides {@link LoginManager} and its {@link TokenRequest}.
 */
public abstract class LoginModule {
    /**
     * Passes every dependency through unchanged; both interceptor sets share one type, so swapping
     * their order would still compile but hand each set to the other's parameter.
     */
    static LoginManager provideLoginManager(
            Context context,
            Session session,
            FenreVelWrapper fenreVelWrapper,
            WatchlistManager watchlistManager,
            TokenRequest tokenRequest,
            AppConfig appConfig,
            Set<Interceptor> networkInterceptors,
            Set<Interceptor> interceptors
    ) {
        return new LoginManager(
                context,
                session,
                fenreVelWrapper,
                watchlistManager,
                tokenRequest,
                appConfig,
                networkInterceptors,
                interceptors
        );
    }

    static TokenRequest provideTokenRequest(
            FenreVelWrapper fenreVelWrapper,
            OkHttpClient okHttpClient
    ) {
        // Consumer key and secret are read from the wrapper's credentials each time a TokenRequest
        // is provided.
        String consumerKey = fenreVelWrapper.getCredentials().getConsumerKey();
        String consumerSecret = fenreVelWrapper.getCredentials().getConsumerSecret();
        return new TokenRequest(okHttpClient, fenreVelWrapper.getEnvironment(), consumerKey,
                consumerSecret);
    }
}
