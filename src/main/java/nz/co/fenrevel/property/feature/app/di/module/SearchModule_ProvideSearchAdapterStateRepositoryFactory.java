/*
 * Produces the SearchAdapterStateRepository from an Observable of Integer values, an Android
 * Context and a Logger. get() resolves the three providers in that order. The static method hands
 * them to SearchModule.INSTANCE and throws if null is returned.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class SearchModule_ProvideSearchAdapterStateRepositoryFactory implements Factory<SearchAdapterStateRepository> {
  /**
   * Supplies an RxJava Observable<Integer>; this factory only forwards it and neither subscribes
   * to it nor disposes of it.
   */
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public SearchModule_ProvideSearchAdapterStateRepositoryFactory(Provider<Observable<Integer>> trimMemoryCallbackProvider, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SearchAdapterStateRepository get() {
    return provideSearchAdapterStateRepository(trimMemoryCallbackProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  /**
   * The order trimMemoryCallback, context, logger must match the module method's parameters, since
   * values are passed by position.
   */
  public static SearchAdapterStateRepository provideSearchAdapterStateRepository(
      Observable<Integer> trimMemoryCallback, Context context, Logger logger) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchAdapterStateRepository(trimMemoryCallback, context, logger));
  }
}
