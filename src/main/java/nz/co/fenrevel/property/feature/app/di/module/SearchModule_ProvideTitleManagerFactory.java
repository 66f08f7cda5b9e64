package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.title.TitleManager;

@Instrumented
public final class SearchModule_ProvideTitleManagerFactory implements Factory<TitleManager> {
  /**
   * Needs SearchInfoManager and PropertySearchConfig, which have their own providers in this
   * module, so those are built first. A null title manager throws NullPointerException.
   */
  public static TitleManager provideTitleManager(CategoryManager categoryManager,
      SearchInfoManager searchInfoManager, Resources resources,
      PropertySearchConfig propertySearchConfig) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideTitleManager(categoryManager, searchInfoManager, resources, propertySearchConfig));
  }
}
