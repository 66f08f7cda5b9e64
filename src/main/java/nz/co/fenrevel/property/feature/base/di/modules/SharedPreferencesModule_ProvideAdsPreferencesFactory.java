/*
 * Dagger factory that supplies AdsPreferences by reading one SharedPreferences from its provider
 * and passing it to the static SharedPreferencesModule.provideAdsPreferences. That method is
 * static, so no module instance is held.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;

public final class SharedPreferencesModule_ProvideAdsPreferencesFactory implements Factory<AdsPreferences> {
    /**
     * Any SharedPreferences binding can feed this provider; the component wiring decides which
     * file arrives here.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferencesModule_ProvideAdsPreferencesFactory(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public AdsPreferences get() {
        // Each call reads the provider and yields a new AdsPreferences holding its own new
        // ObjectMapper.
        return provideAdsPreferences(sharedPreferencesProvider.get());
    }

    public static SharedPreferencesModule_ProvideAdsPreferencesFactory create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SharedPreferencesModule_ProvideAdsPreferencesFactory(sharedPreferencesProvider);
    }

    public static AdsPreferences provideAdsPreferences(
            SharedPreferences sharedPreferences) {
        // A null result raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideAdsPreferences(sharedPreferences));
    }
}
