/*
 * Supplies a TrendsRepository by passing a RetrofitService, resolved from its provider when get()
 * runs, to the companion's provideTrendsRepository.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory implements Factory<TrendsRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public TrendsRepository get() {
    return provideTrendsRepository(retrofitServiceProvider.get());
  }

  public static TrendsRepository provideTrendsRepository(RetrofitService service) {
    // Callers that already hold a service can use this without a factory instance. A null result
    // from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideTrendsRepository(service));
  }
}
