/*
 * Supplies the onboarding SharedPreferences by resolving a Context on each get() and handing it to
 * SharedPreferencesModule.provideOnboardingSharedPreferences through a static, null-checked
 * helper.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideOnboardingSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideOnboardingSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideOnboardingSharedPreferences(contextProvider.get());
  }

  /**
   * Static alternative to the constructor; it only wraps the given provider and resolves nothing
   * yet.
   */
  public static SharedPreferencesModule_ProvideOnboardingSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideOnboardingSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideOnboardingSharedPreferences(Context context) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideOnboardingSharedPreferences(context));
  }
}
