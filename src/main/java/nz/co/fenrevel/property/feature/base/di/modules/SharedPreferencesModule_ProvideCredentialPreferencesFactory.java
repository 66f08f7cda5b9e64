/*
 * Dagger factory that supplies CredentialPreferences by reading one SharedPreferences from its
 * provider and passing it to the static SharedPreferencesModule.provideCredentialPreferences, so
 * no module instance is held.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;

public final class SharedPreferencesModule_ProvideCredentialPreferencesFactory implements Factory<CredentialPreferences> {
    /**
     * Neither this class nor the module method checks that this provider yields the credentials
     * file; the component wiring decides that.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SharedPreferencesModule_ProvideCredentialPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public CredentialPreferences get() {
        // Each call reads the provider and builds a new CredentialPreferences, with nothing cached
        // in this class.
        return provideCredentialPreferences(sharedPreferencesProvider.get());
    }

    public static SharedPreferencesModule_ProvideCredentialPreferencesFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SharedPreferencesModule_ProvideCredentialPreferencesFactory(sharedPreferencesProvider);
    }

    public static CredentialPreferences provideCredentialPreferences(SharedPreferences sharedPreferences) {
        // A null result raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideCredentialPreferences(sharedPreferences));
    }

}
