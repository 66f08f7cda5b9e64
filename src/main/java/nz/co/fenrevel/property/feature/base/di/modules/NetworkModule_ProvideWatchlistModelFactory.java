/*
 * Dagger factory that supplies a WatchlistModel from NetworkModule.provideWatchlistModel, which
 * takes no arguments, so the factory holds only the module.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.base.data.model.WatchlistModel;

public final class NetworkModule_ProvideWatchlistModelFactory implements Factory<WatchlistModel> {
    private final NetworkModule module;

    public NetworkModule_ProvideWatchlistModelFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public WatchlistModel get() {
        return provideWatchlistModel(module);
    }

    public static NetworkModule_ProvideWatchlistModelFactory create(NetworkModule module) {
        return new NetworkModule_ProvideWatchlistModelFactory(module);
    }

    public static WatchlistModel provideWatchlistModel(NetworkModule instance) {
        // Each call asks the module again, and a null result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideWatchlistModel());
    }

}
