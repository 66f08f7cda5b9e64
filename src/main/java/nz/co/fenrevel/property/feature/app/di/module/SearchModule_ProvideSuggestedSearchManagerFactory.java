/*
 * Provides a SuggestedSearchManager with no inputs by calling SearchModule.INSTANCE and rejecting
 * a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;

@Instrumented
public final class SearchModule_ProvideSuggestedSearchManagerFactory implements Factory<SuggestedSearchManager> {
  public SearchModule_ProvideSuggestedSearchManagerFactory() {
  }

  /**
   * Each call asks the module again; any sharing of one manager depends on the injector's scoping.
   */
  @Override
  public SuggestedSearchManager get() {
    return provideSuggestedSearchManager();
  }

  public static SuggestedSearchManager provideSuggestedSearchManager() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSuggestedSearchManager());
  }
}
