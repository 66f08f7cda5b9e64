/*
 * Dagger factory that supplies the SharedPreferences file named "ads_preferences" by passing a
 * context from its provider to the static SharedPreferencesModule.provideAdsSharedPreferences.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideAdsSharedPreferencesFactory
        implements Factory<SharedPreferences> {

    private final Provider<Context> contextProvider;

    public SharedPreferencesModule_ProvideAdsSharedPreferencesFactory(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        // Each call reads the context provider. Because Android returns one object per file name
        // within a process, repeated calls still yield the same preferences object.
        return provideAdsSharedPreferences(contextProvider.get());
    }

    public static SharedPreferencesModule_ProvideAdsSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new SharedPreferencesModule_ProvideAdsSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideAdsSharedPreferences(Context context) {
        // A null result raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideAdsSharedPreferences(context));
    }
    
}
