/*
 * Derives the favourites sub-configuration from the app's RemoteConfig. get() resolves
 * RemoteConfig from its provider, and the static method passes it to
 * FavouritesFeatureModule.INSTANCE and fails on a null result.
 */
package nz.co.fenrevel.favourites.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.favourites.config.FavouritesSubConfig;

@Instrumented
public final class FavouritesFeatureModule_ProvideFavouritesSubConfigFactory implements Factory<FavouritesSubConfig> {
    /**
     * Queried once per get() call, never cached here.
     */
    private final Provider<RemoteConfig> remoteConfigProvider;

    public FavouritesFeatureModule_ProvideFavouritesSubConfigFactory(Provider<RemoteConfig> remoteConfigProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static FavouritesSubConfig provideFavouritesSubConfig(RemoteConfig config) {
        // The module method receives the config exactly as the provider returned it; a null
        // sub-config causes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouritesSubConfig(config));
    }

    public FavouritesSubConfig get() {
        return provideFavouritesSubConfig(this.remoteConfigProvider.get());
    }
}
