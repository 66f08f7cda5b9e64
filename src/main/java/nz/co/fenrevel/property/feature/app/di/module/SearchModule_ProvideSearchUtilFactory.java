/*
 * Provides a SearchUtil that needs no inputs, asking SearchModule.INSTANCE each time and rejecting
 * null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.searchutil.api.SearchUtil;

@Instrumented
public final class SearchModule_ProvideSearchUtilFactory implements Factory<SearchUtil> {
  public SearchModule_ProvideSearchUtilFactory() {
  }

  @Override
  public SearchUtil get() {
    return provideSearchUtil();
  }

  /**
   * With no dependencies, the factory holds no fields and its constructor does nothing.
   */
  public static SearchUtil provideSearchUtil() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchUtil());
  }
}
