/*
 * Supplies an ObservableCache that needs no inputs; get() and the static method both ask
 * SearchModule.INSTANCE and reject a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.shared.observable.cache.ObservableCache;

@Instrumented
public final class SearchModule_ProvideObservableCacheFactory implements Factory<ObservableCache> {
  public SearchModule_ProvideObservableCacheFactory() {
  }

  @Override
  public ObservableCache get() {
    return provideObservableCache();
  }

  /**
   * There are no provider fields because the module method takes no arguments.
   */
  public static ObservableCache provideObservableCache() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideObservableCache());
  }
}
