/*
 * Dagger factory that supplies AppPreferences by reading one SharedPreferences from its provider
 * and passing it to the static SharedPreferencesModule.provideAppPreferences, so no module
 * instance is needed.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;

public final class SharedPreferencesModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
    /**
     * The type alone does not say which preferences file this is; the component wiring decides
     * which one is passed.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferencesModule_ProvideAppPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public AppPreferences get() {
        // Each call reads the provider and builds a new AppPreferences around what it returns.
        return provideAppPreferences(sharedPreferencesProvider.get());
    }

    public static SharedPreferencesModule_ProvideAppPreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SharedPreferencesModule_ProvideAppPreferencesFactory(sharedPreferencesProvider);
    }

    public static AppPreferences provideAppPreferences(SharedPreferences sharedPreferences) {
        // A null result raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideAppPreferences(sharedPreferences));
    }

}
