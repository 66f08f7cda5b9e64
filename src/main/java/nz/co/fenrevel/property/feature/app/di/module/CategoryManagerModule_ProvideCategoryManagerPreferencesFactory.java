/*
 * Derives CategoryManagerPreferences from AppPreferences. get resolves the AppPreferences
 * provider, passes the result to CategoryManagerModule.provideCategoryManagerPreferences on the
 * held module, and returns the non-null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryManagerPreferencesFactory implements Factory<CategoryManagerPreferences> {
  public static CategoryManagerModule_ProvideCategoryManagerPreferencesFactory create(
      CategoryManagerModule module, Provider<AppPreferences> appPreferencesProvider) {
    return new CategoryManagerModule_ProvideCategoryManagerPreferencesFactory(module, appPreferencesProvider);
  }

  /**
   * Used both by get and by callers that already hold AppPreferences. A null return from the
   * module throws NullPointerException.
   */
  public static CategoryManagerPreferences provideCategoryManagerPreferences(
      CategoryManagerModule instance,
      AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryManagerPreferences(appPreferences));
  }

  private final CategoryManagerModule module;

  /**
   * Read only in get, so AppPreferences is obtained on each call rather than fixed when the
   * factory is made.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private CategoryManagerModule_ProvideCategoryManagerPreferencesFactory(
      CategoryManagerModule module, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CategoryManagerPreferences get() {
    // No instance is kept, so each get runs the module method again with a newly resolved
    // AppPreferences.
    return provideCategoryManagerPreferences(module, appPreferencesProvider.get());
  }
}
