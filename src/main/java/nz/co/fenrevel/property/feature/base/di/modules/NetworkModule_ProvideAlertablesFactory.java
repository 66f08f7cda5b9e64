/*
 * Supplies Alertables by calling provideAlertables on a NetworkModule instance rather than
 * statically. The module object must therefore be passed to create() and is kept for every later
 * get(), while the Context comes from its provider on each call.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.common.alertables.Alertables;

public final class NetworkModule_ProvideAlertablesFactory implements Factory<Alertables> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideAlertablesFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Alertables get() {
    return provideAlertables(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAlertablesFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAlertablesFactory(module, contextProvider);
  }

  public static Alertables provideAlertables(NetworkModule instance, Context context) {
    // The module's result is checked for null, and a NullPointerException is thrown rather than
    // null being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertables(context));
  }
}
