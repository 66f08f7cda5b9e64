/*
 * Dagger factory that supplies the FenreVelWrapper, which the ObjectMapper, OkHttpClient and
 * WatchlistManager factories in this package take as input. get() reads six providers: a context,
 * the client configuration, auth analytics, the app configuration, an OkHttpClient.Builder and
 * credentials. It hands them with the module to the static provideWrapper, which rejects a null
 * result.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.Credentials;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideWrapperFactory implements Factory<FenreVelWrapper> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * Among the factories here, only this one consumes a ClientConfiguration.
     */
    private final Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider;

    private final Provider<AuthServiceAnalytics> analyticsProvider;

    private final Provider<ApplicationConfig> applicationConfigProvider;

    /**
     * A builder rather than a finished client is handed over, so the module receives an object it
     * can still change before building.
     */
    private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

    private final Provider<Credentials> credentialsProvider;

    public NetworkModule_ProvideWrapperFactory(NetworkModule module,
                                               Provider<Context> contextProvider,
                                               Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider,
                                               Provider<AuthServiceAnalytics> analyticsProvider,
                                               Provider<ApplicationConfig> applicationConfigProvider,
                                               Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
                                               Provider<Credentials> credentialsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clientConfigurationProvider = clientConfigurationProvider;
        this.analyticsProvider = analyticsProvider;
        this.applicationConfigProvider = applicationConfigProvider;
        this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
        this.credentialsProvider = credentialsProvider;
    }

    @Override
    public FenreVelWrapper get() {
        // Arguments are read left to right, and a provider that throws stops the rest. Nothing is
        // cached, so each call builds a new wrapper unless the component scopes this binding.
        return provideWrapper(module, contextProvider.get(), clientConfigurationProvider.get(), analyticsProvider.get(), applicationConfigProvider.get(), okHttpClientBuilderProvider.get(), credentialsProvider.get());
    }

    public static NetworkModule_ProvideWrapperFactory create(NetworkModule module,
                                                             Provider<Context> contextProvider,
                                                             Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider,
                                                             Provider<AuthServiceAnalytics> analyticsProvider,
                                                             Provider<ApplicationConfig> applicationConfigProvider,
                                                             Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
                                                             Provider<Credentials> credentialsProvider) {
        // Same as the constructor; both only store the seven references.
        return new NetworkModule_ProvideWrapperFactory(module, contextProvider, clientConfigurationProvider, analyticsProvider, applicationConfigProvider, okHttpClientBuilderProvider, credentialsProvider);
    }

    public static FenreVelWrapper provideWrapper(NetworkModule instance, Context context, FenreVelWrapper.ClientConfiguration configuration, AuthServiceAnalytics analytics, ApplicationConfig applicationConfig, OkHttpClient.Builder okHttpClientBuilder, Credentials credentials) {
        // A null wrapper from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideWrapper(context, configuration, analytics, applicationConfig, okHttpClientBuilder, credentials));
    }

}
