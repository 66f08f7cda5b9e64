/*
 * Dagger factory that supplies an OkHttpClient, made by NetworkModule.provideOkHttpClient from the
 * FenreVelWrapper that its provider returns. Getting a client therefore first resolves the wrapper
 * and everything that provider needs.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<FenreVelWrapper> wrapperProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
                                                    Provider<FenreVelWrapper> wrapperProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public OkHttpClient get() {
        // No client is cached here; each call reads the wrapper provider and asks the module
        // again.
        return provideOkHttpClient(module, wrapperProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, wrapperProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, FenreVelWrapper wrapper) {
        // A null client from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(wrapper));
    }

}
