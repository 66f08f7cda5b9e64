/*
 * Supplies a CollectionInviteUseCase built from a CollectionsRepository. No module instance is
 * held: the static method calls the singleton WatchlistExposingModule.INSTANCE. get only fetches
 * the repository from its provider on each call.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository;
import nz.co.fenrevel.watchlist.domain.CollectionInviteUseCase;

@Instrumented
public final class WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory implements Factory<CollectionInviteUseCase> {
  private final Provider<CollectionsRepository> collectionsRepositoryProvider;

  public WatchlistExposingModule_ProvideCollectionInviteUseCaseFactory(
      Provider<CollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public CollectionInviteUseCase get() {
    return provideCollectionInviteUseCase(collectionsRepositoryProvider.get());
  }

  /**
   * A null use case from the module surfaces here as a NullPointerException via
   * checkNotNullFromProvides.
   */
  public static CollectionInviteUseCase provideCollectionInviteUseCase(
      CollectionsRepository collectionsRepository) {
    return Preconditions.checkNotNullFromProvides(WatchlistExposingModule.INSTANCE.provideCollectionInviteUseCase(collectionsRepository));
  }
}
