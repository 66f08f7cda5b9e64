/*
 * Dagger factory that supplies a Toaster from NetworkModule.provideToaster. That method takes no
 * arguments, so the factory holds only the module.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.base.util.Toaster;

public final class NetworkModule_ProvideToasterFactory implements Factory<Toaster> {
    private final NetworkModule module;

    public NetworkModule_ProvideToasterFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Toaster get() {
        return provideToaster(module);
    }

    public static NetworkModule_ProvideToasterFactory create(NetworkModule module) {
        return new NetworkModule_ProvideToasterFactory(module);
    }

    public static Toaster provideToaster(NetworkModule instance) {
        // Each call asks the module again, and a null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideToaster());
    }

}
