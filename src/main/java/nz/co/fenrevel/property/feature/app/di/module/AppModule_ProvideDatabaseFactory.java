/*
 * Creates the PropertyDatabase from an Android Context, a Logger and the category manager
 * preferences. get() resolves the three Providers and the static method forwards them to
 * AppModule.provideDatabase, null-checking the result. This class keeps no reference to the
 * database it returns, so two get() calls invoke the module twice.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.data.database.PropertyDatabase;

@Instrumented
public final class AppModule_ProvideDatabaseFactory implements Factory<PropertyDatabase> {
  private final AppModule instance;
  private final Provider<Context> contextProvider;
  private final Provider<Logger> loggerProvider;
  /**
   * Passed to the module together with the logger; this factory does not read it.
   */
  private final Provider<CategoryManagerPreferences> categoryManagerPreferencesProvider;

  public AppModule_ProvideDatabaseFactory(AppModule instance, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<CategoryManagerPreferences> categoryManagerPreferencesProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.categoryManagerPreferencesProvider = categoryManagerPreferencesProvider;
  }

  @Override
  public PropertyDatabase get() {
    return provideDatabase(instance, contextProvider.get(), loggerProvider.get(), categoryManagerPreferencesProvider.get());
  }

  public static PropertyDatabase provideDatabase(AppModule instance, Context context, Logger logger,
      CategoryManagerPreferences categoryManagerPreferences) {
    // A null database from the module raises NullPointerException before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context, logger, categoryManagerPreferences));
  }
}
