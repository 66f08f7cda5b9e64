/*
 * Dagger Factory for FavouritesRefreshRepositoryManager, which has no dependencies. create returns
 * one shared factory instance, while get and newInstance build a new manager on every call.
 */
package nz.co.fenrevel.property.feature.base.wrapper.managers;

import dagger.internal.Factory;

public final class FavouritesRefreshRepositoryManager_Factory implements Factory<FavouritesRefreshRepositoryManager> {
  @Override
  public FavouritesRefreshRepositoryManager get() {
    return newInstance();
  }

  public static FavouritesRefreshRepositoryManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavouritesRefreshRepositoryManager newInstance() {
    return new FavouritesRefreshRepositoryManager();
  }

  /**
   * The holder class is initialised on first use, so the shared instance is created lazily, and
   * JVM class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FavouritesRefreshRepositoryManager_Factory INSTANCE = new FavouritesRefreshRepositoryManager_Factory();
  }
}
