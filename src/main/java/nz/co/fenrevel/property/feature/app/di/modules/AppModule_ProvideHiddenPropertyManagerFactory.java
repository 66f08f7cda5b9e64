/*
 * Supplies a HiddenPropertyManager to Dagger. get() pulls a Context and a SharedPreferences from
 * its two providers and hands them to AppModule.provideHiddenPropertyManager, which must return a
 * non-null result. Each get() call asks both providers again and builds a fresh result, because
 * this factory keeps no instance of its own.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager;

public final class AppModule_ProvideHiddenPropertyManagerFactory
    implements Factory<HiddenPropertyManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideHiddenPropertyManagerFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HiddenPropertyManager get() {
    return provideHiddenPropertyManager(contextProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. It does not check the providers,
   * so a null provider fails only when get() runs.
   */
  public static AppModule_ProvideHiddenPropertyManagerFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideHiddenPropertyManagerFactory(contextProvider, sharedPreferencesProvider);
  }

  public static HiddenPropertyManager provideHiddenPropertyManager(Context context,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideHiddenPropertyManager(context, sharedPreferences));
  }
}
