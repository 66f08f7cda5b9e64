/*
 * Dagger factory that supplies the SharedPreferences returned by
 * AppModule.provideAdsSharedPreferences: get() fetches a Context from its provider on each call
 * and passes it to that module method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAdsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdsSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAdsSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideAdsSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAdsSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAdsSharedPreferences(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsSharedPreferences(context));
  }
}
