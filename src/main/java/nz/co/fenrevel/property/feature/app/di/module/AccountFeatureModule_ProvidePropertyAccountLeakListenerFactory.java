/*
 * Dagger factory that passes each get to AccountFeatureModule.providePropertyAccountLeakListener,
 * with no other inputs and nothing cached.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.api.AccountLeakListener;

@Instrumented
public final class AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory implements Factory<AccountLeakListener> {
  private final AccountFeatureModule module;

  public AccountFeatureModule_ProvidePropertyAccountLeakListenerFactory(AccountFeatureModule module) {
    this.module = module;
  }

  @Override
  public AccountLeakListener get() {
    return providePropertyAccountLeakListener(module);
  }

  /**
   * Callers that hold the module can use this static method directly; a null listener throws
   * NullPointerException and is never returned.
   */
  public static AccountLeakListener providePropertyAccountLeakListener(
      AccountFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAccountLeakListener());
  }
}
