/*
 * Dagger factory that passes each get to AccountFeatureModule.provideAccountNavigator, with no
 * other dependencies and no instance kept between calls.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.api.AccountNavigator;

@Instrumented
public final class AccountFeatureModule_ProvideAccountNavigatorFactory implements Factory<AccountNavigator> {
  private final AccountFeatureModule module;

  public AccountFeatureModule_ProvideAccountNavigatorFactory(AccountFeatureModule module) {
    this.module = module;
  }

  @Override
  public AccountNavigator get() {
    return provideAccountNavigator(module);
  }

  public static AccountNavigator provideAccountNavigator(AccountFeatureModule instance) {
    // Each call reaches the module again, and a null navigator causes a NullPointerException
    // instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNavigator());
  }
}
