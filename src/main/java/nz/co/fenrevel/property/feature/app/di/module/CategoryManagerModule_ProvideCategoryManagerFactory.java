/*
 * Builds a CategoryManager through CategoryManagerModule.provideCategoryManager from a
 * CategoryRefresher, a CategoryDao and a Logger. On each get the refresher and the logger are
 * resolved at once. The DAO is handed over as a Lazy instead, so its provider is not called until
 * the manager first asks for it.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class CategoryManagerModule_ProvideCategoryManagerFactory implements Factory<CategoryManager> {
  public static CategoryManagerModule_ProvideCategoryManagerFactory create(
      CategoryManagerModule module, Provider<CategoryRefresher> categoryRefresherProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<Logger> loggerProvider) {
    return new CategoryManagerModule_ProvideCategoryManagerFactory(module, categoryRefresherProvider, categoryDaoProvider, loggerProvider);
  }

  /**
   * Takes a Lazy<CategoryDao> rather than a DAO, to match the module method, so callers of this
   * static path must supply their own Lazy.
   */
  public static CategoryManager provideCategoryManager(CategoryManagerModule instance,
      CategoryRefresher categoryRefresher, Lazy<CategoryDao> categoryDao, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryManager(categoryRefresher, categoryDao, logger));
  }

  private final CategoryManagerModule module;

  private final Provider<CategoryRefresher> categoryRefresherProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<Logger> loggerProvider;

  private CategoryManagerModule_ProvideCategoryManagerFactory(CategoryManagerModule module,
      Provider<CategoryRefresher> categoryRefresherProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.categoryRefresherProvider = categoryRefresherProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CategoryManager get() {
    // DoubleCheck.lazy wraps the DAO provider: the first Lazy.get calls it, and later calls return
    // the cached DAO. That cache belongs to this one Lazy, and each get here creates a new one.
    return provideCategoryManager(module, categoryRefresherProvider.get(), DoubleCheck.lazy(categoryDaoProvider), loggerProvider.get());
  }
}
