/*
 * Builds Credentials for Dagger from an Environment and CredentialPreferences, fetching both from
 * their providers on every get() and forwarding them to BaseModule.provideCredentials. Because
 * that module method is unscoped, each get() yields a new OAuthCredentials.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;
import nz.co.fenrevel.wrapper.network.Credentials;
import nz.co.fenrevel.wrapper.network.Environment;

public final class BaseModule_ProvideCredentialsFactory implements Factory<Credentials> {
  private final Provider<Environment> environmentProvider;

  private final Provider<CredentialPreferences> credentialSharedPreferencesProvider;

  public BaseModule_ProvideCredentialsFactory(Provider<Environment> environmentProvider,
      Provider<CredentialPreferences> credentialSharedPreferencesProvider) {
    this.environmentProvider = environmentProvider;
    this.credentialSharedPreferencesProvider = credentialSharedPreferencesProvider;
  }

  @Override
  public Credentials get() {
    // Providers are resolved in argument order, the environment first and then the preferences, so
    // a failure in the first stops the second from being requested.
    return provideCredentials(environmentProvider.get(), credentialSharedPreferencesProvider.get());
  }

  public static BaseModule_ProvideCredentialsFactory create(Provider<Environment> environmentProvider,
      Provider<CredentialPreferences> credentialSharedPreferencesProvider) {
    return new BaseModule_ProvideCredentialsFactory(environmentProvider, credentialSharedPreferencesProvider);
  }

  public static Credentials provideCredentials(Environment environment,
      CredentialPreferences credentialSharedPreferences) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(BaseModule.provideCredentials(environment, credentialSharedPreferences));
  }
}
