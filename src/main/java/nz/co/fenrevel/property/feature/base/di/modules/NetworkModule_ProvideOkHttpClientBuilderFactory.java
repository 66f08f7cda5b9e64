/*
 * Dagger factory that supplies an OkHttpClient.Builder from two interceptor sets, network
 * interceptors and ordinary interceptors, which it passes to
 * NetworkModule.provideOkHttpClientBuilder. The result is a builder rather than a finished client,
 * so whoever receives it can still change it before building.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final NetworkModule module;

    /**
     * Both sets share the type Set<Interceptor>, so only argument position separates network
     * interceptors from ordinary ones. The constructor, create() and the static method all take
     * the network set first.
     */
    private final Provider<Set<Interceptor>> networkInterceptorsProvider;

    private final Provider<Set<Interceptor>> interceptorsProvider;

    public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module,
                                                           Provider<Set<Interceptor>> networkInterceptorsProvider,
                                                           Provider<Set<Interceptor>> interceptorsProvider) {
        this.module = module;
        this.networkInterceptorsProvider = networkInterceptorsProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Each call reads both sets afresh and returns whatever builder the module makes, without
        // keeping it.
        return provideOkHttpClientBuilder(module, this.networkInterceptorsProvider.get(), this.interceptorsProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module,
                                                                         Provider<Set<Interceptor>> networkInterceptorsProvider,
                                                                         Provider<Set<Interceptor>> interceptorsProvider) {
        return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, networkInterceptorsProvider, interceptorsProvider);
    }

    public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance, Set<Interceptor> networkInterceptors, Set<Interceptor> interceptors) {
        // A null builder from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(networkInterceptors, interceptors));
    }

}
