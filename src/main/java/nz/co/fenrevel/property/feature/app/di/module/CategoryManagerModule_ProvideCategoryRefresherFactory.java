/*
 * Builds a CategoryRefresher from six inputs through
 * CategoryManagerModule.provideCategoryRefresher. On each get the ApplicationMode,
 * EnvironmentPreferences, CategoryManagerPreferences and Logger are resolved at once. The
 * OkHttpClient and the RoomDatabase are passed as Lazy wrappers instead, so neither of those two
 * providers runs until the refresher first calls get on its Lazy. The static create only stores
 * the providers. The static provideCategoryRefresher is where both paths meet and where the null
 * check is applied.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import androidx.room.RoomDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.OkHttpClient;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryRefresherFactory implements Factory<CategoryRefresher> {
  /**
   * The RoomDatabase provider arrives under the name propertyDatabaseProvider; get depends on its
   * position and type, not on that name.
   */
  public static CategoryManagerModule_ProvideCategoryRefresherFactory create(
      CategoryManagerModule module, Provider<ApplicationMode> applicationModeProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<CategoryManagerPreferences> categoryManagerPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Logger> loggerProvider,
      Provider<RoomDatabase> propertyDatabaseProvider) {
    return new CategoryManagerModule_ProvideCategoryRefresherFactory(module, applicationModeProvider, environmentPreferencesProvider, categoryManagerPreferencesProvider, okHttpClientProvider, loggerProvider, propertyDatabaseProvider);
  }

  /**
   * Two of the parameters are Lazy, so a direct caller must wrap the client and the database
   * itself. A null refresher from the module throws NullPointerException.
   */
  public static CategoryRefresher provideCategoryRefresher(CategoryManagerModule instance,
      ApplicationMode applicationMode, EnvironmentPreferences environmentPreferences,
      CategoryManagerPreferences categoryManagerPreferences,
      Lazy<OkHttpClient> okHttpClient, Logger logger, Lazy<RoomDatabase> propertyDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRefresher(applicationMode, environmentPreferences, categoryManagerPreferences, okHttpClient, logger, propertyDatabase));
  }

  private final CategoryManagerModule module;

  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private final Provider<CategoryManagerPreferences> categoryManagerPreferencesProvider;

  /**
   * Held as a Provider and only ever passed through DoubleCheck.lazy, so building the refresher
   * requests no OkHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RoomDatabase> propertyDatabaseProvider;

  private CategoryManagerModule_ProvideCategoryRefresherFactory(CategoryManagerModule module,
      Provider<ApplicationMode> applicationModeProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider,
      Provider<CategoryManagerPreferences> categoryManagerPreferencesProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Logger> loggerProvider,
      Provider<RoomDatabase> propertyDatabaseProvider) {
    this.module = module;
    this.applicationModeProvider = applicationModeProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
    this.categoryManagerPreferencesProvider = categoryManagerPreferencesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.loggerProvider = loggerProvider;
    this.propertyDatabaseProvider = propertyDatabaseProvider;
  }

  @Override
  public CategoryRefresher get() {
    // Arguments are evaluated left to right, but DoubleCheck.lazy calls nothing, so only four
    // providers are queried here. Each Lazy caches its first result, and every get makes a new
    // pair of Lazy objects.
    return provideCategoryRefresher(module, applicationModeProvider.get(), environmentPreferencesProvider.get(), categoryManagerPreferencesProvider.get(), DoubleCheck.lazy(okHttpClientProvider), loggerProvider.get(), DoubleCheck.lazy(propertyDatabaseProvider));
  }
}
