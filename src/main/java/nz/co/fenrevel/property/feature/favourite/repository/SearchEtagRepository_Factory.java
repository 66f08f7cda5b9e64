/*
 * Creates SearchEtagRepository for Dagger from the etag storage, the wrapper and the session.
 * get() resolves the three providers in the order storage, wrapper, session and passes them to
 * newInstance, which invokes the constructor, so each call returns a new repository. The static
 * create method wraps the given providers in a new factory.
 */
package nz.co.fenrevel.property.feature.favourite.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchEtagRepository_Factory implements Factory<SearchEtagRepository> {
  private final Provider<SearchEtagSharedPreferenceStorage> etagStorageProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<Session> sessionProvider;

  public SearchEtagRepository_Factory(Provider<SearchEtagSharedPreferenceStorage> etagStorageProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider) {
    this.etagStorageProvider = etagStorageProvider;
    this.wrapperProvider = wrapperProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SearchEtagRepository get() {
    return newInstance(etagStorageProvider.get(), wrapperProvider.get(), sessionProvider.get());
  }

  public static SearchEtagRepository_Factory create(
      Provider<SearchEtagSharedPreferenceStorage> etagStorageProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<Session> sessionProvider) {
    return new SearchEtagRepository_Factory(etagStorageProvider, wrapperProvider, sessionProvider);
  }

  /**
   * Callers that already hold the storage, wrapper and session can build a repository directly
   * through this method, with no providers involved.
   */
  public static SearchEtagRepository newInstance(SearchEtagSharedPreferenceStorage etagStorage,
      FenreVelWrapper wrapper, Session session) {
    return new SearchEtagRepository(etagStorage, wrapper, session);
  }
}
