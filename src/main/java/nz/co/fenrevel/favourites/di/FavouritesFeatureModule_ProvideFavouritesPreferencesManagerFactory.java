/*
 * Builds a FavouritesPreferencesManager out of AppPreferences. get() takes the preferences from
 * the stored provider and hands them to the static method, which asks
 * FavouritesFeatureModule.INSTANCE for the manager and rejects a null result.
 */
package nz.co.fenrevel.favourites.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory implements Factory<FavouritesPreferencesManager> {
    /**
     * Read again on every get(), so the provider decides whether the same AppPreferences instance
     * is reused.
     */
    private final Provider<AppPreferences> appPreferencesProvider;

    public FavouritesFeatureModule_ProvideFavouritesPreferencesManagerFactory(Provider<AppPreferences> appPreferencesProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Callable without a factory instance when the caller already holds the preferences; the null
     * check still applies.
     */
    public static FavouritesPreferencesManager provideFavouritesPreferencesManager(AppPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(FavouritesFeatureModule.INSTANCE.provideFavouritesPreferencesManager(preferences));
    }

    public FavouritesPreferencesManager get() {
        return provideFavouritesPreferencesManager(this.appPreferencesProvider.get());
    }
}
