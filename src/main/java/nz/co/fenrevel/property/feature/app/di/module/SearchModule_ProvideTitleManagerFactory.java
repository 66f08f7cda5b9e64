/*
 * Builds the TitleManager from a CategoryManager, a SearchInfoManager, Android Resources and a
 * PropertySearchConfig. Two of those types also come from factories here,
 * SearchModule_ProvideSearchInfoManagerFactory and
 * SearchModule_ProvidePropertySearchConfigFactory, so calling get() can drive those chains too.
 * The four values go to SearchModule.INSTANCE in field order, and a null result is rejected.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;

@Instrumented
public final class SearchModule_ProvideTitleManagerFactory implements Factory<TitleManager> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<SearchInfoManager> searchInfoManagerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PropertySearchConfig> propertySearchConfigProvider;

  public SearchModule_ProvideTitleManagerFactory(Provider<CategoryManager> categoryManagerProvider, Provider<SearchInfoManager> searchInfoManagerProvider, Provider<Resources> resourcesProvider, Provider<PropertySearchConfig> propertySearchConfigProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.searchInfoManagerProvider = searchInfoManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.propertySearchConfigProvider = propertySearchConfigProvider;
  }

  /**
   * Arguments are evaluated left to right, so the category manager is requested first and the
   * config last. A provider that throws stops the remaining lookups.
   */
  @Override
  public TitleManager get() {
    return provideTitleManager(categoryManagerProvider.get(), searchInfoManagerProvider.get(), resourcesProvider.get(), propertySearchConfigProvider.get());
  }

  /**
   * Direct callers must supply all four values themselves; a null from the module raises a
   * NullPointerException.
   */
  public static TitleManager provideTitleManager(CategoryManager categoryManager,
      SearchInfoManager searchInfoManager, Resources resources,
      PropertySearchConfig propertySearchConfig) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideTitleManager(categoryManager, searchInfoManager, resources, propertySearchConfig));
  }
}
