/*
 * Supplies a RemoteConfig. On each get() call it fetches a Context and a SharedPreferences from
 * its providers and passes them, in that order, to AppModule.provideRemoteConfig.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.RemoteConfig;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideRemoteConfigFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideRemoteConfig(contextProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same two providers and does no checks of
   * its own.
   */
  public static AppModule_ProvideRemoteConfigFactory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideRemoteConfigFactory(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws if
   * AppModule.provideRemoteConfig returns null.
   */
  public static RemoteConfig provideRemoteConfig(Context context,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRemoteConfig(context, sharedPreferences));
  }
}
