package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class SearchModule_ProvideSearchAdapterStateRepositoryFactory implements Factory<SearchAdapterStateRepository> {
  /**
   * The trim-memory observable, context and logger pass through unchanged. This method neither
   * subscribes to the observable nor caches the repository. A null result throws
   * NullPointerException.
   */
  public static SearchAdapterStateRepository provideSearchAdapterStateRepository(
      Observable<Integer> trimMemoryCallback, Context context, Logger logger) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchAdapterStateRepository(trimMemoryCallback, context, logger));
  }
}
