package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideSearchInfoManagerFactory implements Factory<SearchInfoManager> {
  /**
   * All four dependencies are forwarded in order without checks. Only the returned manager is
   * checked, and a null manager throws NullPointerException.
   */
  public static SearchInfoManager provideSearchInfoManager(FenreVelWrapper fenreVelWrapper,
      CategoryManager categoryManager, Resources resources, Logger logger) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchInfoManager(fenreVelWrapper, categoryManager, resources, logger));
  }
}
