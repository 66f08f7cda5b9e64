/*
 * Produces a SavedSearchRepository by taking a SavedSearchDataStore, a SessionManager and a
 * CoroutineDispatcher from three providers and passing them in that order to the module's
 * providesSavedSearchRepository. get() resolves the providers on each call and forwards to the
 * static method, which the same values can reach directly. A null result triggers an exception
 * from Preconditions.checkNotNullFromProvides.
 */
package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory implements Factory<SavedSearchRepository> {
  private final InternalSavedSearchModule module;

  private final Provider<SavedSearchDataStore> savedSearchDataStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only handed to the module; this factory itself runs on the calling thread.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory(InternalSavedSearchModule module, Provider<SavedSearchDataStore> savedSearchDataStoreProvider, Provider<SessionManager> sessionManagerProvider, Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.module = module;
    this.savedSearchDataStoreProvider = savedSearchDataStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public SavedSearchRepository get() {
    // No instance is cached here, so each get() asks the module for a repository again.
    return providesSavedSearchRepository(module, savedSearchDataStoreProvider.get(), sessionManagerProvider.get(), backgroundDispatcherProvider.get());
  }

  public static SavedSearchRepository providesSavedSearchRepository(
      InternalSavedSearchModule instance, SavedSearchDataStore savedSearchDataStore,
      SessionManager sessionManager, CoroutineDispatcher backgroundDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.providesSavedSearchRepository(savedSearchDataStore, sessionManager, backgroundDispatcher));
  }
}
