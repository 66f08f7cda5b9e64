/*
 * Dagger factory that supplies a Jackson ObjectMapper by passing the FenreVelWrapper from its
 * provider to NetworkModule.provideObjectMapper. get() and the static method share the same path.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
    private final NetworkModule module;

    private final Provider<FenreVelWrapper> wrapperProvider;

    public NetworkModule_ProvideObjectMapperFactory(NetworkModule module,
                                                    Provider<FenreVelWrapper> wrapperProvider) {
        this.module = module;
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public ObjectMapper get() {
        // No mapper is cached in this class; each call reads the wrapper provider and asks the
        // module again.
        return provideObjectMapper(module, wrapperProvider.get());
    }

    public static NetworkModule_ProvideObjectMapperFactory create(NetworkModule module, Provider<FenreVelWrapper> wrapperProvider) {
        return new NetworkModule_ProvideObjectMapperFactory(module, wrapperProvider);
    }

    public static ObjectMapper provideObjectMapper(NetworkModule instance, FenreVelWrapper wrapper) {
        // A null mapper from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideObjectMapper(wrapper));
    }

}
