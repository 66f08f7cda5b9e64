/*
 * Returns the SubConfigFactory from the LoginFeatureModule singleton. It takes no module or
 * providers, so the constructor is empty, and each get() goes straight to the static method.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class LoginFeatureModule_ProvideBasicSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  public LoginFeatureModule_ProvideBasicSubConfigFactoryFactory() {
  }

  @Override
  public SubConfigFactory get() {
    return provideBasicSubConfigFactory();
  }

  public static SubConfigFactory provideBasicSubConfigFactory() {
    // The module is reached through its INSTANCE field instead of a held reference, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LoginFeatureModule.INSTANCE.provideBasicSubConfigFactory());
  }
}
