/*
 * Opens the category database repository over the PropertyDatabase: get() fetches the database
 * through its Provider, and the static method passes it to AppModule and null-checks what comes
 * back.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.property.data.database.PropertyDatabase;

@Instrumented
public final class AppModule_ProvideCategoryDatabaseRepositoryFactory implements Factory<CategoryDatabaseRepositoryApi> {
  private final AppModule instance;
  /**
   * Queried on every get(); this factory holds no database reference of its own.
   */
  private final Provider<PropertyDatabase> databaseProvider;

  public AppModule_ProvideCategoryDatabaseRepositoryFactory(AppModule instance,
      Provider<PropertyDatabase> databaseProvider) {
    this.instance = instance;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDatabaseRepositoryApi get() {
    return provideCategoryDatabaseRepository(instance, databaseProvider.get());
  }

  public static CategoryDatabaseRepositoryApi provideCategoryDatabaseRepository(AppModule instance,
      PropertyDatabase database) {
    // Throws if the module returns null, so the repository API is never null downstream.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDatabaseRepository(database));
  }
}
