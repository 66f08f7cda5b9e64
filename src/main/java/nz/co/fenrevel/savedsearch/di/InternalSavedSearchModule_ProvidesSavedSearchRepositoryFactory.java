package nz.co.fenrevel.savedsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Builds the saved search repository from its data store, the session and a background dispatcher.
 */
@Instrumented
public final class InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory implements Factory<SavedSearchRepository> {
  public static SavedSearchRepository providesSavedSearchRepository(
      InternalSavedSearchModule instance, SavedSearchDataStore savedSearchDataStore,
      SessionManager sessionManager, CoroutineDispatcher backgroundDispatcher) {
    // checkNotNullFromProvides means the module method must always return an instance.
    return Preconditions.checkNotNullFromProvides(instance.providesSavedSearchRepository(savedSearchDataStore, sessionManager, backgroundDispatcher));
  }
}
