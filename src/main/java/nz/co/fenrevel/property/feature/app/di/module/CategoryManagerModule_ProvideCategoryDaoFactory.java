/*
 * Obtains a CategoryDao from the PropertyDatabase. get resolves the database provider and passes
 * the result to CategoryManagerModule.provideCategoryDao on the held module.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.property.data.database.PropertyDatabase;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  /**
   * The database provider is stored but not called, so creating this factory does not obtain the
   * database.
   */
  public static CategoryManagerModule_ProvideCategoryDaoFactory create(
      CategoryManagerModule module, Provider<PropertyDatabase> propertyDatabaseProvider) {
    return new CategoryManagerModule_ProvideCategoryDaoFactory(module, propertyDatabaseProvider);
  }

  public static CategoryDao provideCategoryDao(CategoryManagerModule instance,
      PropertyDatabase propertyDatabase) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(propertyDatabase));
  }

  private final CategoryManagerModule module;

  private final Provider<PropertyDatabase> propertyDatabaseProvider;

  private CategoryManagerModule_ProvideCategoryDaoFactory(CategoryManagerModule module,
      Provider<PropertyDatabase> propertyDatabaseProvider) {
    this.module = module;
    this.propertyDatabaseProvider = propertyDatabaseProvider;
  }

  @Override
  public CategoryDao get() {
    // The database is looked up on each get, so every DAO comes from whatever instance the
    // provider returns at that moment.
    return provideCategoryDao(module, propertyDatabaseProvider.get());
  }
}
