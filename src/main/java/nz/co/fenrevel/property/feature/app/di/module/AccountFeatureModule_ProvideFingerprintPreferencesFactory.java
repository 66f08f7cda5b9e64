/*
 * Dagger factory that returns the FingerprintPreferences from AccountFeatureModule on each get,
 * needing no other dependency and keeping no instance between calls.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;

@Instrumented
public final class AccountFeatureModule_ProvideFingerprintPreferencesFactory implements Factory<FingerprintPreferences> {
  private final AccountFeatureModule module;

  public AccountFeatureModule_ProvideFingerprintPreferencesFactory(AccountFeatureModule module) {
    this.module = module;
  }

  @Override
  public FingerprintPreferences get() {
    return provideFingerprintPreferences(module);
  }

  public static FingerprintPreferences provideFingerprintPreferences(AccountFeatureModule instance) {
    // The module is called again on every get; a null result throws NullPointerException and is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintPreferences());
  }
}
