/*
 * Dagger factory for FingerPrintFactory: each get fetches a Logger and an Analytics from their
 * providers and passes them to AccountFeatureModule.provideFingerprintListenerFactory.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.fingerprint.FingerPrintFactory;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class AccountFeatureModule_ProvideFingerprintListenerFactoryFactory implements Factory<FingerPrintFactory> {
  private final AccountFeatureModule module;

  /**
   * The providers are stored unresolved, so nothing is created until get runs.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  public AccountFeatureModule_ProvideFingerprintListenerFactoryFactory(AccountFeatureModule module, Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FingerPrintFactory get() {
    // Logger is resolved before Analytics, matching the argument order of the module method.
    return provideFingerprintListenerFactory(module, loggerProvider.get(), analyticsProvider.get());
  }

  public static FingerPrintFactory provideFingerprintListenerFactory(AccountFeatureModule instance,
      Logger logger, Analytics analytics) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintListenerFactory(logger, analytics));
  }
}
