/*
 * Supplies an AgentReviewsRepository by taking a RetrofitService from its provider each time get()
 * runs and passing it to the companion's provideAgentReviewsRepository.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository;
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService;

@Instrumented
public final class InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory implements Factory<AgentReviewsRepository> {
  private final Provider<RetrofitService> retrofitServiceProvider;

  public InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory(
      Provider<RetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public AgentReviewsRepository get() {
    // The service is resolved here and not in the constructor, so the provider's own scoping
    // decides whether repeated calls see one service or several.
    return provideAgentReviewsRepository(retrofitServiceProvider.get());
  }

  public static AgentReviewsRepository provideAgentReviewsRepository(RetrofitService service) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(InternalSoldSearchModule.Companion.provideAgentReviewsRepository(service));
  }
}
