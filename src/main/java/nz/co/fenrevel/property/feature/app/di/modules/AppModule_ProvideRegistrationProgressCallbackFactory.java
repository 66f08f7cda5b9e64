package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.registration.RegistrationProgressCallback;

/**
 * Factory for RegistrationProgressCallback with no stored providers and no create() method.
 */
public final class AppModule_ProvideRegistrationProgressCallbackFactory implements Factory<RegistrationProgressCallback> {
  @Override
  public RegistrationProgressCallback get() {
    return provideRegistrationProgressCallback(null, null);
  }

  /**
   * Direct entry point that forwards both arguments unchanged; a null result from the module
   * throws.
   */
  public static RegistrationProgressCallback provideRegistrationProgressCallback(Context context,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRegistrationProgressCallback(context, analytics));
  }
}
