/*
 * Provides the ListingRepositoryApi built by AppModule from the wrapper, the session manager,
 * Alertables and an Observable<Integer> trim-memory stream. get() resolves the four Providers in
 * that order and the static method hands them to the module, null-checking what it returns. The
 * Observable is passed through as an object; this factory never subscribes to it.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class AppModule_ProvideListingRepositoryApiFactory implements Factory<ListingRepositoryApi> {
  private final AppModule instance;
  private final Provider<FenreVelWrapper> wrapperProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<Alertables> alertablesProvider;
  /**
   * Provider of an Observable<Integer>; the Integer values are not read in this class.
   */
  private final Provider<Observable<Integer>> trimMemoryCallbackProvider;

  public AppModule_ProvideListingRepositoryApiFactory(AppModule instance,
      Provider<FenreVelWrapper> wrapperProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<Alertables> alertablesProvider,
      Provider<Observable<Integer>> trimMemoryCallbackProvider) {
    this.instance = instance;
    this.wrapperProvider = wrapperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.alertablesProvider = alertablesProvider;
    this.trimMemoryCallbackProvider = trimMemoryCallbackProvider;
  }

  @Override
  public ListingRepositoryApi get() {
    // Each get() makes a new call to the module, so any sharing of the repository depends on how
    // this factory is used.
    return provideListingRepositoryApi(instance, wrapperProvider.get(), sessionManagerProvider.get(), alertablesProvider.get(), trimMemoryCallbackProvider.get());
  }

  public static ListingRepositoryApi provideListingRepositoryApi(AppModule instance,
      FenreVelWrapper wrapper, SessionManager sessionManager, Alertables alertables,
      Observable<Integer> trimMemoryCallback) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideListingRepositoryApi(wrapper, sessionManager, alertables, trimMemoryCallback));
  }
}
