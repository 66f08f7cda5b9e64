/*
 * Hands out the SubConfigFactory used for favourites, taken from FavouritesFeatureModule.INSTANCE
 * with no inputs and checked against null.
 */
package nz.co.fenrevel.favourites.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory implements Factory<SubConfigFactory> {
    public static SubConfigFactory provideFavouritesSubConfigFactory() {
        // A null from the module method becomes a NullPointerException here, not later at the
        // point of use.
        return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouritesSubConfigFactory());
    }

    public SubConfigFactory get() {
        return provideFavouritesSubConfigFactory();
    }
}
