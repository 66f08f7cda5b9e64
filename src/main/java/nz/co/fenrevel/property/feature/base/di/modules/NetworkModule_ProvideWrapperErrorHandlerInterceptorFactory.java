/*
 * Dagger factory that supplies one OkHttp Interceptor, built by
 * NetworkModule.provideWrapperErrorHandlerInterceptor from a context, the session and the app
 * configuration. The result is a plain Interceptor. Nothing in this class ties it to either of the
 * interceptor sets that the builder factory takes, so that link lies in how the component is
 * wired.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideWrapperErrorHandlerInterceptorFactory implements Factory<Interceptor> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * The session is passed into the module when the interceptor is built. It is not read again on
     * later get() calls unless the module keeps it.
     */
    private final Provider<Session> sessionProvider;

    private final Provider<ApplicationConfig> applicationConfigProvider;

    public NetworkModule_ProvideWrapperErrorHandlerInterceptorFactory(NetworkModule module,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<Session> sessionProvider,
                                                                      Provider<ApplicationConfig> applicationConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.applicationConfigProvider = applicationConfigProvider;
    }

    @Override
    public Interceptor get() {
        // The providers are read in argument order, and each call builds a new interceptor through
        // the module with no caching here.
        return provideWrapperErrorHandlerInterceptor(module, contextProvider.get(), sessionProvider.get(), applicationConfigProvider.get());
    }

    public static NetworkModule_ProvideWrapperErrorHandlerInterceptorFactory create(NetworkModule module,
                                                                                    Provider<Context> contextProvider,
                                                                                    Provider<Session> sessionProvider,
                                                                                    Provider<ApplicationConfig> applicationConfigProvider) {
        return new NetworkModule_ProvideWrapperErrorHandlerInterceptorFactory(module, contextProvider, sessionProvider, applicationConfigProvider);
    }

    public static Interceptor provideWrapperErrorHandlerInterceptor(NetworkModule instance, Context context, Session session, ApplicationConfig applicationConfig) {
        // A null interceptor from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideWrapperErrorHandlerInterceptor(context, session, applicationConfig));
    }

}
