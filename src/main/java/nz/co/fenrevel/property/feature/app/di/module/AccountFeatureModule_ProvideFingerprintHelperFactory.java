package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;

/**
 * Dagger factory for FingerprintHelper, built from fingerprint preferences and the application
 * context; a null result is rejected.
 */
@Instrumented
public final class AccountFeatureModule_ProvideFingerprintHelperFactory implements Factory<FingerprintHelper> {
  public static FingerprintHelper provideFingerprintHelper(AccountFeatureModule instance,
      FingerprintPreferences appPreferences, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintHelper(appPreferences, appContext));
  }
}
