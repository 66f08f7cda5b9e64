/*
 * Dagger module that wires up the API client. Interceptors are gathered into two sets, an
 * unqualified one and one named "application", and both feed a single OkHttp builder. That
 * builder, the credentials, the client configuration and the auth analytics build the wrapper. The
 * shared OkHttpClient and ObjectMapper are taken from that wrapper rather than built separately.
 * The module also provides the watchlist model and manager, a toaster and the error alertables.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Set;

import java.util.Collections;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.alertables.DefaultAlertables;
import nz.co.fenrevel.common.alertables.GenericErrorMessages;
import nz.co.fenrevel.property.feature.base.auth.analytics.NewRelicAuthServiceAnalytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.WrapperErrorHandler;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The API client and what is built on it: its HTTP client, the error handling interceptor, the watchlist and the
 * error messages.
 */
@Module
public class NetworkModule {

    /**
     * The app's user agent and the API environment chosen on the environment screen (production by default).
     */
    @Provides
    @Singleton
    FenreVelWrapper.ClientConfiguration provideClientConfiguration(Context context, @Named("userAgent") String userAgent,
                                                                   @Named("uniqueClientId") String uniqueClientId) {
        // The environment is read once, when this singleton is first built, so the configuration
        // keeps the value selected at that moment.
        return new FenreVelWrapper.ClientConfiguration(userAgent, EnvironmentPreferences.Companion.invoke(context).getSelectedEnvironment());
    }

    @Provides
    AuthServiceAnalytics provideAuthServiceAnalytics() {
        // Unscoped, so each injection gets a new instance.
        return new NewRelicAuthServiceAnalytics();
    }

    /**
     * Signs out the member whose session the API no longer accepts.
     */
    @Provides
    @Singleton
    @IntoSet
    Interceptor provideWrapperErrorHandlerInterceptor(Context context, Session session, ApplicationConfig applicationConfig) {
        // Joins the unqualified interceptor set, which the builder below adds as network
        // interceptors.
        return new WrapperErrorHandler(context, session, applicationConfig);
    }

    @Provides
    @ElementsIntoSet
    @Named("application")
    Set<Interceptor> provideApplicationInterceptors() {
        // Declares the named set so Dagger can supply it even when no other module contributes to
        // it; it adds nothing here.
        return Collections.emptySet();
    }

    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpClientBuilder(Set<Interceptor> networkInterceptors,
                                                    @Named("application") Set<Interceptor> interceptors) {
        // Interceptors from the unqualified set go in with addNetworkInterceptor and the named
        // ones with addInterceptor; within each group, the order follows the set's iteration
        // order.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    @Provides
    @Singleton
    FenreVelWrapper provideWrapper(Context context, FenreVelWrapper.ClientConfiguration configuration, AuthServiceAnalytics analytics,
                                   ApplicationConfig applicationConfig, OkHttpClient.Builder okHttpClientBuilder, Credentials credentials) {
        // The wrapper receives the builder with the interceptors already added.
        return new FenreVelWrapper.Builder(credentials)
                .setClientConfiguration(configuration)
                .setClientBuilder(okHttpClientBuilder)
                .setAuthService(context, analytics)
                .build();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(FenreVelWrapper wrapper) {
        // The client comes from the wrapper, so injecting it builds the wrapper first.
        return wrapper.getOkHttpClient();
    }

    @Provides
    @Singleton
    ObjectMapper provideObjectMapper(FenreVelWrapper wrapper) {
        return wrapper.getObjectMapper();
    }

    @Provides
    @Singleton
    Toaster provideToaster() {
        return new Toaster();
    }

    @Provides
    @Singleton
    WatchlistModel provideWatchlistModel() {
        // A singleton, so the manager below and every other consumer share the same model.
        return new WatchlistModel();
    }

    @Provides
    @Singleton
    WatchlistManager provideWatchlistManager(Context context, FenreVelWrapper wrapper, WatchlistModel model, Session session,
                                             ApplicationConfig applicationConfig) {
        return new WatchlistManager(context, wrapper, model, session, applicationConfig);
    }

    @Provides
    @Singleton
    Alertables provideAlertables(Context context) {
        return new DefaultAlertables(new GenericErrorMessages((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)));
    }
}
