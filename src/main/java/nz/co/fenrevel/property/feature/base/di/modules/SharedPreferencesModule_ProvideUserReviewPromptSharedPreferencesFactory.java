/*
 * Supplies the user-review-prompt SharedPreferences: get() resolves a Context, and the static
 * helper passes it to SharedPreferencesModule.provideUserReviewPromptSharedPreferences and rejects
 * a null result.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is stored between calls, so repeated get() calls each query the provider and the
    // module afresh.
    return provideUserReviewPromptSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideUserReviewPromptSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideUserReviewPromptSharedPreferences(Context context) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, not later at the point of use.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideUserReviewPromptSharedPreferences(context));
  }
}
