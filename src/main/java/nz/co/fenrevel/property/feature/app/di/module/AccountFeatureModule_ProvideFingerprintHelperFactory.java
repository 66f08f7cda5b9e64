/*
 * Dagger factory for FingerprintHelper: get resolves the FingerprintPreferences and Context
 * providers, in that order, and passes both to AccountFeatureModule.provideFingerprintHelper.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;

@Instrumented
public final class AccountFeatureModule_ProvideFingerprintHelperFactory implements Factory<FingerprintHelper> {
  private final AccountFeatureModule module;

  /**
   * Supplies FingerprintPreferences, which reach the module method as its appPreferences argument.
   */
  private final Provider<FingerprintPreferences> appPreferencesProvider;

  private final Provider<Context> appContextProvider;

  public AccountFeatureModule_ProvideFingerprintHelperFactory(AccountFeatureModule module, Provider<FingerprintPreferences> appPreferencesProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FingerprintHelper get() {
    // Both providers are asked again on each get, so the factory holds no FingerprintHelper of its
    // own.
    return provideFingerprintHelper(module, appPreferencesProvider.get(), appContextProvider.get());
  }

  public static FingerprintHelper provideFingerprintHelper(AccountFeatureModule instance,
      FingerprintPreferences appPreferences, Context appContext) {
    // A null helper from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintHelper(appPreferences, appContext));
  }
}
