/*
 * Returns the map from AccountModule after checking that it is non-null.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import java.util.HashMap;

public final class AccountModule_ProvideObservableCacheFactory implements Factory<HashMap<String, Single<?>>> {
  @Override
  public HashMap<String, Single<?>> get() {
    // Each get() calls the module again, so every call yields a separate new map.
    return provideObservableCache();
  }

  /**
   * The factory holds no state, so the one instance in the lazily loaded holder serves every
   * caller.
   */
  public static AccountModule_ProvideObservableCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HashMap<String, Single<?>> provideObservableCache() {
    return Preconditions.checkNotNullFromProvides(AccountModule.provideObservableCache());
  }

  private static final class InstanceHolder {
    private static final AccountModule_ProvideObservableCacheFactory INSTANCE = new AccountModule_ProvideObservableCacheFactory();
  }
}
