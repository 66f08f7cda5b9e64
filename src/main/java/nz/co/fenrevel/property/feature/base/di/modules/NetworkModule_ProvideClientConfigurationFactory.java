/*
 * Dagger factory that supplies the wrapper's client configuration. It pulls a context, a
 * user-agent string and a unique client id from three providers and hands them to
 * NetworkModule.provideClientConfiguration. get() and the static provideClientConfiguration follow
 * one path, so a caller that already holds the three values can skip the providers and still get
 * the same null check.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class NetworkModule_ProvideClientConfigurationFactory implements Factory<FenreVelWrapper.ClientConfiguration> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * The user agent and the client id are both Provider<String>, so only their position tells
     * them apart. Swapping them in the constructor or in create() still compiles but swaps the
     * values.
     */
    private final Provider<String> userAgentProvider;

    private final Provider<String> uniqueClientIdProvider;

    /**
     * The constructor only stores the providers; none is read until get() runs.
     */
    public NetworkModule_ProvideClientConfigurationFactory(NetworkModule module,
                                                           Provider<Context> contextProvider,
                                                           Provider<String> userAgentProvider,
                                                           Provider<String> uniqueClientIdProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.userAgentProvider = userAgentProvider;
        this.uniqueClientIdProvider = uniqueClientIdProvider;
    }

    @Override
    public FenreVelWrapper.ClientConfiguration get() {
        // Nothing is kept here, so each call reads all three providers afresh and asks the module
        // again.
        return provideClientConfiguration(module, contextProvider.get(), userAgentProvider.get(), uniqueClientIdProvider.get());
    }

    public static NetworkModule_ProvideClientConfigurationFactory create(NetworkModule module,
                                                                         Provider<Context> contextProvider,
                                                                         Provider<String> userAgentProvider,
                                                                         Provider<String> uniqueClientIdProvider) {
        return new NetworkModule_ProvideClientConfigurationFactory(module, contextProvider, userAgentProvider, uniqueClientIdProvider);
    }

    public static FenreVelWrapper.ClientConfiguration provideClientConfiguration(NetworkModule instance, Context context, String userAgent, String uniqueClientId) {
        // A null from the module ends in a NullPointerException here, so it never reaches the code
        // being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideClientConfiguration(context, userAgent, uniqueClientId));
    }

}
